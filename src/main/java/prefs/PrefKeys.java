package prefs;

/**
 * The preference that holds the licence status the home screen stores after the purchase-code check
 * (ContinueWatchingFragment.statusKey, "valid" or "invalid"), and the status of a refused check, which the screens
 * behind it also read when the check has not run: both close them.
 */
public final class PrefKeys {

    private PrefKeys() {
    }

    public static String getKey() {
        return "licence_status";
    }

    public static String getDefaultValue() {
        return "invalid";
    }
}
