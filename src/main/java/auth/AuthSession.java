package auth;

/**
 * Where the app's licence check leaves its answer: the preference key that the home screen writes once the check
 * has run, and the value read when it has not.
 */
public final class AuthSession {

    private AuthSession() {
    }

    public static String prefKey() {
        return "licence_status";
    }

    public static String missingValue() {
        return "";
    }
}
