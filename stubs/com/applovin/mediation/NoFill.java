// Stand-in for AppLovin MAX (ad SDK, not served here): the error every load of this stand-in ends in.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** The no-fill error, and the main-looper hand-off of the callbacks. */
public final class NoFill implements MaxError {
    public static final NoFill INSTANCE = new NoFill();

    private NoFill() {
    }

    @Override
    public int getCode() {
        return 204;
    }

    @Override
    public String getMessage() {
        return "No fill";
    }

    /** Runs a callback on the main looper, as the SDK delivers its events. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
