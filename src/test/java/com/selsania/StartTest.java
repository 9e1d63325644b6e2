/*
 * Drives the app's start through SplashActivity in two Robolectric tests. The first starts the
 * test backend, follows the splash to the next activity, and checks that the splash is finishing
 * and that the player settings in the app's component graph hold the served app name. The second
 * points the shared static AppConfig.baseUrl at a local port where the fetch is expected to fail.
 * It checks that the splash shows its load error and starts nothing, then puts the URL back.
 */
package com.selsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ug.AppConfig;

/** The app start: the splash loads the settings from the server, then the main container opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchLoadsTheServedSettingsAndOpensTheMainContainer() {
        AppRun.startBackend();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Activity next = AppRun.next(splash);

        assertTrue(next instanceof BaseActivity);
        assertTrue(splash.isFinishing());
        // The settings are read from the component graph behind EasyPlexApp.INSTANCE, so this
        // checks what the splash stored, not just what the server sent.
        settings.Settings loaded = EasyPlexApp.INSTANCE.component.playerSettings().getSettings();
        assertEquals("Selsania", loaded.getAppName());
    }

    @Test
    public void aSettingsFetchThatFailsShowsTheErrorAndStays() {
        // AppConfig.baseUrl is a static field, so it outlives this test; it is saved here and
        // restored in the finally block, or every later test in the same process would call the
        // failing address.
        String served = AppConfig.baseUrl;
        AppConfig.baseUrl = "http://localhost:9/api/";
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            TextView message = splash.findViewById(R.id.splash_message);

            // The message only becomes visible once the failed request has been answered, so the
            // test waits for it instead of checking right after setup.
            assertTrue(AppRun.idleUntil(() -> message.getVisibility() == View.VISIBLE));
            assertEquals(splash.getString(R.string.splash_load_error), message.getText().toString());
            // No started activity means the splash stayed put rather than moving on with missing
            // settings.
            assertNull(org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
        } finally {
            AppConfig.baseUrl = served;
        }
    }
}
