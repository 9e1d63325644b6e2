/*
 * Gives the settings screens their shared dependencies and two network calls: the subtitle
 * language list and a purchase-code check. The constructor builds one ApiFacade from both services
 * and keeps it under two field names. Both calls go straight to the first service and return its
 * result unchanged.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.data.api.ApiFacade;
import app.data.api.ApiService;
import app.data.local.AuthManager;
import app.model.verify.VerifyResponse;
import ei.h_2;
import languages.Language;

/**
 * The settings repository: the stored preferences of the settings screens, the subtitle languages and the
 * purchase-code check.
 */
public class SettingsRepository {

    public final Context context;
    public final SharedPreferences prefs;
    public final ApiService service;
    public final ApiFacade api;
    public final ApiFacade apiService;
    public final PlayerSettings settingsManager;
    public final AuthManager session;

    public SettingsRepository(Context context, SharedPreferences prefs, ApiService service, ApiService userService,
            PlayerSettings settingsManager, AuthManager session) {
        this.context = context;
        this.prefs = prefs;
        this.service = service;
        // The facade combines the general and user services with the fixed "movie" argument;
        // apiService below points at this same instance.
        this.api = new ApiFacade(service, userService, "movie");
        this.apiService = api;
        this.settingsManager = settingsManager;
        this.session = session;
    }

    public h_2<List<Language>> getLanguages() {
        // The API key is read from the player settings at call time, so a key changed after
        // construction is used by the next request.
        return service.getLanguages(settingsManager.getSettings().apiKey);
    }

    /** The licence server's check of a purchase code. */
    public h_2<VerifyResponse> verifyPurchase(String code) {
        return service.verifyPurchase(code);
    }
}
