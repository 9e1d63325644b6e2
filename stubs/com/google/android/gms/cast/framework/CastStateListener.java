// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not). There is no receiver device here: told when the Cast state changes; with no device the state stays NO_DEVICES_AVAILABLE.
package com.google.android.gms.cast.framework;

/** Cast state changes. */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
