package dg;

import prefs.PrefKeys;

/** The licence check's preference under the name the episode rows use: the status key, and the refused status. */
public final class d_2 {

    private d_2() {
    }

    public static String a() {
        return PrefKeys.getKey();
    }

    public static String b() {
        return PrefKeys.getDefaultValue();
    }
}
