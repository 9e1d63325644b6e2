package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import ads.AdsConfig;

/**
 * The app's settings store: the last answers of {@code settings/{code}} and {@code ads}, kept as JSON in
 * SharedPreferences so that a later start has them before the server answers. Callers read the settings under
 * several names (getSettings, getConfig, getSeries, get ...); all return the one cached Settings.
 */
public class PlayerSettings {

    static final String KEY_SETTINGS = "app_settings";
    static final String KEY_ADS = "app_ads";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private Settings settings;
    private AdsConfig ads;

    public PlayerSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored settings; defaults (every switch off) until the first answer is saved. */
    public synchronized Settings getSettings() {
        if (settings == null) {
            settings = read(KEY_SETTINGS, Settings.class);
            if (settings == null) {
                settings = new Settings();
            }
        }
        return settings;
    }

    public Settings getConfig() {
        return getSettings();
    }

    public Settings getSeries() {
        return getSettings();
    }

    public Settings get() {
        return getSettings();
    }

    public Settings getPrefs() {
        return getSettings();
    }

    public Settings getPreferences() {
        return getSettings();
    }

    public Settings getSession() {
        return getSettings();
    }

    public Settings getAuthState() {
        return getSettings();
    }

    public Settings getUser() {
        return getSettings();
    }

    /** Keeps what {@code settings/{code}} returned; a null answer keeps the stored settings. */
    public synchronized void saveSettings(Settings answer) {
        if (answer != null) {
            settings = answer;
            prefs.edit().putString(KEY_SETTINGS, gson.toJson(answer)).apply();
        }
    }

    /** The stored ad networks and unit ids; empty until the first answer is saved. */
    public synchronized AdsConfig getAds() {
        if (ads == null) {
            ads = read(KEY_ADS, AdsConfig.class);
            if (ads == null) {
                ads = new AdsConfig();
            }
        }
        return ads;
    }

    /** Keeps what {@code ads} returned; a null answer keeps the stored one. */
    public synchronized void saveAds(AdsConfig answer) {
        if (answer != null) {
            ads = answer;
            prefs.edit().putString(KEY_ADS, gson.toJson(answer)).apply();
        }
    }

    /** Forgets the stored settings and ads (clear cache, logout); the next read gives defaults. */
    public synchronized void clear() {
        settings = null;
        ads = null;
        prefs.edit().remove(KEY_SETTINGS).remove(KEY_ADS).apply();
    }

    private <T> T read(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
