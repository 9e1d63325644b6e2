package androidx.lifecycle;

import config.AdConfigProvider;

/**
 * The premium flag of the signed-in user (1 = premium), under the name the anime screen's binder uses (the same as
 * q_2.a).
 */
public final class ListenerEventHelpers {

    private ListenerEventHelpers() {
    }

    public static int extractIndex(AdConfigProvider user) {
        return q_2.a(user);
    }
}
