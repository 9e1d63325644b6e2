package com.selsania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import ug.AppConfig;

/**
 * Runs the app as its user would under Robolectric: the backend stand-in on this machine, the launcher activity,
 * and each activity that the running one starts.
 */
public final class AppRun {

    private AppRun() {
    }

    /** The test application that the running stand-in was started for. */
    private static Object backendApp;

    /**
     * Starts the backend stand-in and points the app's base-URL and file-host resolver settings at it; gives the device its id, as a phone has.
     * Each test (each new application) gets a fresh stand-in: one JVM runs all tests, and users must not carry over.
     */
    public static String startBackend() {
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1a7e57de71ce00");
        if (backendApp != org.robolectric.RuntimeEnvironment.getApplication()) {
            backend.Backend.stop();
            backendApp = org.robolectric.RuntimeEnvironment.getApplication();
        }
        String base = backend.Backend.start();
        System.setProperty("selsania.baseUrl", base);
        AppConfig.baseUrl = base;
        System.setProperty("selsania.resolverUrl", base.replace("api/", "resolver/"));
        AppConfig.resolverBaseUrl = AppConfig.fetcherBase = base.replace("api/", "resolver/");
        return base;
    }

    /**
     * Tests begin behind the licence check: once the home screen's check has stored its answer (the stand-in refuses
     * every purchase code), this stores the status that a passing check stores.
     */
    public static void passLicenceCheck() {
        android.content.SharedPreferences preferences = EasyPlexApp.INSTANCE.component.preferences();
        idleUntil(() -> preferences.contains(prefs.PrefKeys.getKey()));
        preferences.edit().putString(prefs.PrefKeys.getKey(), "valid").apply();
    }

    /** Idles the main looper until the condition holds or ten seconds pass; answers the condition. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Idles the main looper for a while, so that answers on the way arrive and show. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Waits for the activity to start another one, then creates, starts and resumes that one; null if none came. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (started[0] == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts of the activity's screen, one per line, indented by depth. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + " (title: " + activity.getTitle() + ")\n");
        texts(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void texts(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(": ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
