package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.local.AuthManager;
import app.data.local.TokenManager;
import settings.PlayerSettings;
import settings.Settings;
import tokens.LoginResponse;
import ug.AppUtils;
import viewstate.ItemListViewState;

/** The stores the app keeps its session and settings in, over the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class SessionStoresTest {

    private final Gson gson = new Gson();
    private final SharedPreferences prefs = AppUtils.getPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void loginSignsTheUserInWithItsTokenAndProfileAndLogoutSignsOut() {
        TokenManager tokens = new TokenManager(prefs);
        AuthManager auth = new AuthManager(prefs);
        assertNull(tokens.getToken().getAccessToken());
        assertNull(auth.getUser().getId());
        assertNull(auth.getUserInfo().getToken());
        assertEquals(0, androidx.lifecycle.q_2.a(auth));

        tokens.saveToken(gson.fromJson("{\"access_token\":\"t1\"}", LoginResponse.class));
        auth.saveUser(gson.fromJson("{\"id\":5,\"name\":\"Ann\",\"premuim\":1}", ItemListViewState.class));
        auth.editor.putInt("profile_id", 3).putString("profile_name", "Kids").commit();

        AdConfigProvider sameStore = new AdConfigProvider(prefs);
        assertEquals("t1", sameStore.getAuth().getToken());
        assertEquals(Integer.valueOf(5), sameStore.getUser().getId());
        assertEquals(1, androidx.lifecycle.q_2.a(sameStore));
        assertEquals("Kids", sameStore.getCurrentProfile().getName());
        assertEquals(Integer.valueOf(3), AppUtils.getProfileId(RuntimeEnvironment.getApplication()));

        tokens.clear();
        auth.clear();
        assertNull(auth.getUser().getToken());
        assertNull(auth.getUser().getId());
        assertEquals(Integer.valueOf(0), auth.getCurrentProfile().getId());
    }

    @Test
    public void savedSettingsOutliveTheStoreAndClearGivesDefaults() {
        PlayerSettings settings = new PlayerSettings(prefs);
        Settings defaults = settings.getSettings();
        assertEquals(0, defaults.getStreamMode());

        settings.saveSettings(gson.fromJson("{\"stream_mode\":1}", Settings.class));
        PlayerSettings nextStart = new PlayerSettings(prefs);
        assertEquals(1, nextStart.getSettings().getStreamMode());
        assertSame(nextStart.getSettings(), nextStart.getConfig());

        nextStart.clear();
        assertNotSame(defaults, nextStart.getSettings());
        assertEquals(0, new PlayerSettings(prefs).getSettings().getStreamMode());
    }

    @Test
    public void theReviewScoreIsTheAverageOfTheFourSliders() {
        assertEquals(7f, AppUtils.calculateRating(4f, 6f, 8f, 10f, true), 0f);
        assertEquals(2.5f, AppUtils.calculateRating(0f, 0f, 0f, 10f, false), 0f);
    }
}
