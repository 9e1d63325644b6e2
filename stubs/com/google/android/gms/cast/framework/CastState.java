// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not). There is no receiver device here: the Cast states.
package com.google.android.gms.cast.framework;

/** The states handed to CastStateListener. */
public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;

    private CastState() {
    }
}
