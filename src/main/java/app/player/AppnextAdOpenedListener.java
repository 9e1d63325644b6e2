/*
 * Accepts the Appnext ad-opened callback and does nothing when it fires.
 */
package app.player;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedListener implements OnAdOpened {
    @Override
    public final void adOpened() {
    }
}
