package android.support.v4.media;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/** App helper that the shrinker put in this package. */
public final class c_2 {

    private c_2() {
    }

    /** The Cast session in progress, or null when nothing is being cast. */
    public static CastSession c(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
