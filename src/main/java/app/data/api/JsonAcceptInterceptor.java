package app.data.api;

import java.io.IOException;

import network.HttpDefaults;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import on.b0_2;

public final class JsonAcceptInterceptor implements Interceptor {
    public final int variant;

    public JsonAcceptInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Every variant, unknown values included, sends the same Accept: application/json. The
        // request is rebuilt from a copy because OkHttp requests are immutable.
        switch (variant) {
            case 0: {
                tn.g_2 realChain = (tn.g_2) chain;
                Request request = realChain.e;

                Request.Builder requestBuilder = new Request.Builder(request);
                requestBuilder.a("Accept", "application/json");

                return realChain.b(requestBuilder.b());
            }

            default: {
                b0_2 type = HttpDefaults.instance;
                
                tn.g_2 realChain = (tn.g_2) chain;
                Request request = realChain.e;

                Request.Builder requestBuilder = new Request.Builder(request);
                requestBuilder.a("Accept", "application/json");

                return realChain.b(requestBuilder.b());
            }
        }
    }
}
