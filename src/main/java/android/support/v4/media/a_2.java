package android.support.v4.media;

import settings.PlayerSettings;

/** App helper that the shrinker put in this package. */
public final class a_2 {

    private a_2() {
    }

    /** Whether the resolver key is empty (the callers have checked that it is set). */
    public static boolean p(PlayerSettings settings) {
        return settings.getSettings().getResolverKey().isEmpty();
    }
}
