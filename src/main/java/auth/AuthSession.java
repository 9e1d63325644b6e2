package auth;

import prefs.PrefKeys;

/**
 * The licence check's preference under the name the detail screens use: the status key, and the status that a
 * refused check stores, which is also read when the check has not run.
 */
public final class AuthSession {

    private AuthSession() {
    }

    public static String prefKey() {
        return PrefKeys.getKey();
    }

    public static String missingValue() {
        return PrefKeys.getDefaultValue();
    }
}
