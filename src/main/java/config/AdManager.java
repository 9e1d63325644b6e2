package config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import tokens.LoginResponse;
import viewstate.ItemListViewState;

/**
 * The session's token store: the login answer (access token) kept in SharedPreferences. TokenInterceptor signs the
 * user's requests with it; a null access token means nobody is logged in. app.data.local.TokenManager is this store
 * under the name the home screen uses.
 */
public class AdManager {

    static final String KEY_TOKEN = "session_token";
    static final String KEY_USER = "session_user";
    static final Gson GSON = new Gson();

    final SharedPreferences prefs;

    public AdManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored login answer; an empty one (null access token) when logged out. */
    public LoginResponse getToken() {
        return readToken(prefs);
    }

    /** Keeps the login or registration answer: from now on requests carry its access token. */
    public void saveToken(LoginResponse token) {
        prefs.edit().putString(KEY_TOKEN, GSON.toJson(token)).apply();
    }

    /** saveToken under the name the login screen's answer observer uses. */
    public void save(LoginResponse token) {
        saveToken(token);
    }

    /** The signed-in user, see {@link AdConfigProvider#getUser()}. */
    public ItemListViewState getUser() {
        return readUser(prefs);
    }

    // The premium paths call these before they play or download; the session holds no ad of its own (the screens
    // show theirs through the ad SDKs), so for a premium user there is nothing to show or to stop here.
    public void showAd() {
    }

    public void disableAds() {
    }

    public void stopAds() {
    }

    public void prepare() {
    }

    public void release() {
    }

    /** The same under the name the series screen's resume button uses. */
    public void cancel() {
    }

    /** The same under the name the player's premium paths use. */
    public void clearAds() {
    }

    /** The same under the name the episode screen's premium path uses (pyplcheckout home adapters a_2 case 12). */
    public void stop() {
    }

    /** The app settings kept in the same preferences (PlayerSettings' store), as the player's ad rows read them. */
    public settings.Settings getSettings() {
        return new settings.PlayerSettings(prefs).getSettings();
    }

    /** The stored login answer (= getToken()), under the name the details screens read it. */
    public LoginResponse get() {
        return getToken();
    }

    /** Forgets the token (logout, clear cache). */
    public void clear() {
        prefs.edit().remove(KEY_TOKEN).apply();
    }

    /** Forgets the stored user (logout). */
    public void clearUser() {
        prefs.edit().remove(KEY_USER).apply();
    }

    /** Forgets the token (logout): the same as clear(). */
    public void clearSession() {
        clear();
    }

    static LoginResponse readToken(SharedPreferences prefs) {
        String json = prefs.getString(KEY_TOKEN, null);
        LoginResponse token = json == null ? null : GSON.fromJson(json, LoginResponse.class);
        return token == null ? new LoginResponse() : token;
    }

    /** The stored user with the session's access token; an empty user (null id and token) when logged out. */
    static ItemListViewState readUser(SharedPreferences prefs) {
        String json = prefs.getString(KEY_USER, null);
        ItemListViewState user = json == null ? null : GSON.fromJson(json, ItemListViewState.class);
        if (user == null) {
            user = new ItemListViewState();
        }
        user.token = readToken(prefs).getAccessToken();
        return user;
    }
}
