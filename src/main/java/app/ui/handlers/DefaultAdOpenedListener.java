/*
 * Answers the ad-opened callback only by reading AdsController.AdsCallback.status.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdOpened;

public final class DefaultAdOpenedListener implements OnAdOpened {
    @Override
    public void adOpened() {
        int status = AdsController.AdsCallback.status;
    }
}
