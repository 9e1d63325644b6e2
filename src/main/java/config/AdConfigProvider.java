package config;

import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import responses.ProfileItem;
import tokens.LoginResponse;
import viewstate.ItemListViewState;

/**
 * The signed-in user's store: the account the {@code user} answer last gave (premium flag, profiles ...) and the
 * profile picked on the profiles screen, kept in SharedPreferences. Callers read the user under several names
 * (getUser, getUserInfo, getConfig, getUserData, getAuth ...). app.data.local.AuthManager is this store under the home
 * screen's name.
 */
public class AdConfigProvider {

    static final String KEY_PROFILE_ID = "profile_id";
    static final String KEY_PROFILE_NAME = "profile_name";
    static final String KEY_PROFILE_AVATAR = "profile_avatar";

    final SharedPreferences prefs;
    /** The profiles screen writes the picked profile's keys through this editor; logout removes them. */
    public final SharedPreferences.Editor editor;

    public AdConfigProvider(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** The app's settings (the {@code settings} answer SplashActivity saved in the same preferences). */
    public settings.Settings get() {
        return new settings.PlayerSettings(prefs).getSettings();
    }

    /** The stored user with the session's access token; an empty user (null id and token) when logged out. */
    public ItemListViewState getUser() {
        return AdManager.readUser(prefs);
    }

    public ItemListViewState getUserInfo() {
        return getUser();
    }

    public ItemListViewState getConfig() {
        return getUser();
    }

    public ItemListViewState getAdConfig() {
        return getUser();
    }

    public ItemListViewState getUserData() {
        return getUser();
    }

    public ItemListViewState getAuth() {
        return getUser();
    }

    public ItemListViewState getUserAuth() {
        return getUser();
    }

    public ItemListViewState getAuthState() {
        return getUser();
    }

    public ItemListViewState getSession() {
        return getUser();
    }

    /** The stored login answer (see AdManager#getToken()). */
    public LoginResponse getAuthData() {
        return AdManager.readToken(prefs);
    }

    /** Keeps the account that the server returned for the logged-in user. */
    public void saveUser(ItemListViewState user) {
        prefs.edit().putString(AdManager.KEY_USER, AdManager.GSON.toJson(user)).apply();
    }

    /** The profile picked on the profiles screen; its id is 0 and its name and avatar null when none is picked. */
    public ProfileItem getCurrentProfile() {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", prefs.getInt(KEY_PROFILE_ID, 0));
        profile.addProperty("name", prefs.getString(KEY_PROFILE_NAME, null));
        profile.addProperty("avatar", prefs.getString(KEY_PROFILE_AVATAR, null));
        return AdManager.GSON.fromJson(profile, ProfileItem.class);
    }

    public ProfileItem getProfile() {
        return getCurrentProfile();
    }

    /** The same as clear() (the drawer's logout resets the stored subscription state with the user). */
    public void reset() {
        clear();
    }

    /** Forgets the user and the picked profile (logout, clear cache). */
    public void clear() {
        prefs.edit().remove(AdManager.KEY_USER).remove(KEY_PROFILE_ID).remove(KEY_PROFILE_NAME)
                .remove(KEY_PROFILE_AVATAR).apply();
    }
}
