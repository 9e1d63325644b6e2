/*
 * OkHttp interceptor that copies each outgoing request, adds an Accept: application/json header
 * and passes the copy down the chain, returning the downstream response unchanged. The
 * constructor's variant picks a switch branch, but both branches add the same single header, so
 * every value behaves alike.
 */
package app.data.api;

import java.io.IOException;

import network.HttpDefaults;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;

public final class JsonAcceptInterceptor implements Interceptor {
    public final int variant;

    public JsonAcceptInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (variant) {
            case 0: {
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();

                Request.Builder requestBuilder = request.newBuilder();
                // addHeader appends, so a request that already has an Accept header ends up with
                // two Accept values.
                requestBuilder.addHeader("Accept", "application/json");

                return realChain.proceed(requestBuilder.build());
            }

            default: {
                MediaType type = HttpDefaults.instance;
                
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Accept", "application/json");

                return realChain.proceed(requestBuilder.build());
            }
        }
    }
}
