package androidx.appcompat.app;

import settings.PlayerSettings;

/** App helper that the shrinker put in this package. */
public final class g0_2 {

    private g0_2() {
    }

    /** Whether the settings' ad network is the one named. */
    public static boolean n(PlayerSettings settings, String network) {
        return network.equals(settings.getSettings().getAdNetwork());
    }
}
