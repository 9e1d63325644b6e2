package app.data.api;

import java.io.IOException;

import ug.AppConfig;
import network.HttpDefaults;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import on.b0_2;
import util.UserAgentProvider;

public final class ApiHeaderInterceptor implements Interceptor {
    public final int variant;

    public ApiHeaderInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Java matches case labels regardless of their order, so the default listed first still
        // only catches values other than 0.
        switch (variant) {
            
            default: {
                b0_2 type = HttpDefaults.instance;

                
                tn.g_2 realChain = (tn.g_2) chain;
                Request request = realChain.e;
                Request.Builder requestBuilder = new Request.Builder(request);
                requestBuilder.a("Accept", "application/json");
                return realChain.b(requestBuilder.b());
            }
        
            case 0: {
                
                tn.g_2 realChain = (tn.g_2) chain;
                Request request = realChain.e;
                Request.Builder requestBuilder = new Request.Builder(request);
                requestBuilder.a("Accept", "application/json");
                requestBuilder.a("packagename", "com.selsania");
                // apiToken is read on every request. If it is null, the header text becomes
                // "Bearer null".
                requestBuilder.a("Authorization", "Bearer " + AppConfig.apiToken);
                requestBuilder.a("User-Agent", UserAgentProvider.getUserAgent());
                return realChain.b(requestBuilder.b());
            }
        }
    }
}
