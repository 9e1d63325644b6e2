/*
 * OkHttp interceptor that adds authentication headers taken from the session held by AdManager.
 * When the stored access token is non-null, it appends a Bearer Authorization with that token, a
 * token header from AppConfig.apiToken and a User-Agent.
 */
package app.data.api;

import java.io.IOException;

import config.AdManager;
import ug.AppConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import util.UserAgentProvider;

public final class TokenInterceptor implements Interceptor {
    public final AdManager session;

    public TokenInterceptor(AdManager session) {
        this.session = session;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        
        Request.Builder req = request.newBuilder();

        // Auth headers are only attached once an access token is available
          if(this.session.getToken().getAccessToken() != null){
              req.addHeader("Authorization", "Bearer " + this.session.getToken().getAccessToken());
              req.addHeader("token", AppConfig.apiToken);
              req.addHeader("User-Agent", UserAgentProvider.getUserAgent());
          }

          // Proceeds in both cases; without a token, the rebuilt request carries the same headers
          // as the original.
          return realChain.proceed(req.build());
    }
}
