/*
 * OkHttp interceptor that copies each outgoing request, adds headers to the copy and passes it
 * down the chain, returning the downstream response unchanged. The variant given to the
 * constructor picks the header set. Variant 0 adds a JSON Accept header, a packagename header, a
 * Bearer Authorization built from AppConfig.apiToken and a User-Agent from UserAgentProvider. Any
 * other value adds only the JSON Accept header.
 */
package app.data.api;

import java.io.IOException;

import ug.AppConfig;
import network.HttpDefaults;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import util.UserAgentProvider;

public final class ApiHeaderInterceptor implements Interceptor {
    /**
     * Fixed at construction and read on every call to pick the switch branch.
     */
    public final int variant;

    public ApiHeaderInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (variant) {
            
            default: {
                MediaType type = HttpDefaults.instance;

                
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Accept", "application/json");
                return realChain.proceed(requestBuilder.build());
            }
        
            case 0: {
                
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Accept", "application/json");
                requestBuilder.addHeader("packagename", "com.selsania");
                // addHeader appends rather than replaces, so a header already on the request keeps
                // its value and gains a second one.
                requestBuilder.addHeader("Authorization", "Bearer " + AppConfig.apiToken);
                requestBuilder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
                return realChain.proceed(requestBuilder.build());
            }
        }
    }
}
