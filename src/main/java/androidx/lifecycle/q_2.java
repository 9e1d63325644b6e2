package androidx.lifecycle;

import android.os.Bundle;

import config.AdConfigProvider;
import settings.PlayerSettings;

public final class q_2 {

    public static int a(AdConfigProvider appState) {
        return appState.getConfig().getIndex();
    }

    public static void e(PlayerSettings playerSettings, Bundle b, String s) {
        // Stores the settings value under key s. A null value is stored as null.
        b.putString(s, playerSettings.getSettings().getValue());
    }

    /** The same with the value itself (a screen that keeps its user agent as text). */
    public static void e(String value, Bundle b, String s) {
        b.putString(s, value);
    }
}
