// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not). There is no receiver device here: a Cast session; none is ever started, so the app plays locally.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A session with a Cast receiver, and its media client. */
public abstract class CastSession extends Session {
    public abstract RemoteMediaClient getRemoteMediaClient();
}
