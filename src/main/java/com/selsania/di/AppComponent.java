package com.selsania.di;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.GsonBuilder;
import com.selsania.EasyPlexApp;

import app.data.api.ApiHeaderInterceptor;
import app.data.api.ApiService;
import app.data.api.TokenInterceptor;
import app.data.local.AuthManager;
import app.data.local.TokenManager;
import ei.ObservableCallAdapterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.PlayerSettings;
import ug.AppConfig;

/**
 * The app's object graph, built once by EasyPlexApp: the API clients, the settings and session stores, and what the
 * screens get injected with. Each part is made on first use, so the base URL set before the first call is the one
 * used.
 */
public final class AppComponent {

    public final EasyPlexApp app;

    private ApiService apiService;
    private ApiService userApiService;
    private PlayerSettings playerSettings;
    private AuthManager authManager;
    private TokenManager tokenManager;

    public AppComponent(EasyPlexApp app) {
        this.app = app;
    }

    /** The catalogue API, signed with the app token (ApiHeaderInterceptor variant 0). */
    public synchronized ApiService apiService() {
        if (apiService == null) {
            apiService = create(new ApiHeaderInterceptor(0));
        }
        return apiService;
    }

    /** The account API, signed with the session's access token once somebody is logged in (TokenInterceptor). */
    public synchronized ApiService userApiService() {
        if (userApiService == null) {
            userApiService = create(new TokenInterceptor(tokenManager()));
        }
        return userApiService;
    }

    public synchronized PlayerSettings playerSettings() {
        if (playerSettings == null) {
            playerSettings = new PlayerSettings(preferences());
        }
        return playerSettings;
    }

    public synchronized AuthManager authManager() {
        if (authManager == null) {
            authManager = new AuthManager(preferences());
        }
        return authManager;
    }

    public synchronized TokenManager tokenManager() {
        if (tokenManager == null) {
            tokenManager = new TokenManager(preferences());
        }
        return tokenManager;
    }

    public SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private static ApiService create(Interceptor signer) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(signer).build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(ObservableCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
