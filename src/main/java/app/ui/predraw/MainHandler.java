package app.ui.predraw;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, on which the deferred loads are posted.
 */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
