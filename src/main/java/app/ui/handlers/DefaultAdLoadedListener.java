/*
 * Answers the ad-loaded callback by reading AdsController.AdsCallback.status into a local and
 * doing nothing else.
 */
package app.ui.handlers;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class DefaultAdLoadedListener implements OnAdLoaded {
    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        int status = AdsController.AdsCallback.status;
    }
}
