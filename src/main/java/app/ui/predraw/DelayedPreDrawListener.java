/*
 * Posts the host's loadRunnable with a 100 ms delay on a pre-draw pass, but only while
 * host.scheduled is false, and never holds back drawing.
 */
package app.ui.predraw;

import android.view.ViewTreeObserver;

public final class DelayedPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final DeferredLoader host;

    public DelayedPreDrawListener(DeferredLoader host) {
        this.host = host;
    }

    @Override
    public final boolean onPreDraw() {
        if (!host.scheduled) {
            host.scheduled = true;
            MainHandler.handler.postDelayed(host.loadRunnable, 100);
        }
        // Returning true lets the current frame go ahead and draw.
        return true;
    }
}
