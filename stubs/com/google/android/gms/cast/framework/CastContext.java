// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not). There is no receiver device here: the shared Cast context. Its session manager has no session.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;

/** The app's one Cast context. */
public class CastContext {
    private static CastContext instance;
    private final SessionManager sessionManager = new SessionManager();

    CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public static CastContext getSharedInstance() {
        return getSharedInstance(null);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }

    /** Volume keys go to a receiver only during a session; there is none, so the key is not taken. */
    public boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        return false;
    }
}
