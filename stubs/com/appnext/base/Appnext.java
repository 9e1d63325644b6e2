// Stand-in for the Appnext ad SDK (not served here): its start-up call, which has nothing to set up here.
package com.appnext.base;

import android.content.Context;

/** Appnext's entry point. */
public final class Appnext {
    private Appnext() {
    }

    public static void init(Context context) {
    }
}
