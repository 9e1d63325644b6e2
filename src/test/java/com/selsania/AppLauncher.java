package com.selsania;

import android.app.Activity;

import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the app from its launcher against the backend stand-in and prints each screen it
 * reaches. Kept out of the normal test run; `mvn -B -q test -Dtest=AppLauncher` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        System.out.println("backend stand-in: " + AppRun.startBackend());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (Activity next = activity; next != null; next = AppRun.next(activity)) {
            activity = next;
            AppRun.settle(1500);
            System.out.print(AppRun.screen(activity));
        }
    }
}
