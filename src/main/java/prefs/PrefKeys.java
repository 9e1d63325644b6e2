package prefs;

/**
 * The preference that holds the licence status the home screen stores after the purchase-code check
 * (ContinueWatchingFragment.statusKey, "valid" or "invalid"), and the value that counts as not verified.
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
