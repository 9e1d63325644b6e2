// Stand-in for the Vungle 6 ad SDK (com.vungle.warren, not served here): the error handed to its callbacks.
package com.vungle.warren.error;

/** A Vungle error (its code is not kept). */
public class VungleException extends Exception {
    /** No ad to serve for the placement. */
    public static final int NO_SERVE = 1;

    public VungleException(int exceptionCode) {
        super("No ad available");
    }
}
