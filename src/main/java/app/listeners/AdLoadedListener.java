/*
 * Load callback that stores an integer ad type given at construction and takes no action when an
 * ad finishes loading.
 */
package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {

    /**
     * Fixed at construction; adLoaded never reads it.
     */
    public final int adType;

    public AdLoadedListener(int adType) {
        this.adType = adType;
    }

    @Override
    public final void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        // Nothing to do once the ad has loaded.
    }
}
