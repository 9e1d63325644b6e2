/*
 * Receives the Appnext ad-loaded callback and ignores it, so a loaded ad triggers nothing here.
 */
package app.player;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
