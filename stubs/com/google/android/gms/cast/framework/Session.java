// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not). There is no receiver device here: a session with a receiver; none is ever started.
package com.google.android.gms.cast.framework;

/** A session with a receiver device. */
public abstract class Session {
    public abstract boolean isConnected();
}
