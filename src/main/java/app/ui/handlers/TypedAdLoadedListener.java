/*
 * Answers ad-loaded callbacks; the variant given at construction chooses the switch case, and
 * every case reads the same AdsController.AdsCallback.status.
 */
package app.ui.handlers;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;


public final class TypedAdLoadedListener implements OnAdLoaded {
    /**
     * 0 and 1 have their own cases; any other value goes to default, which behaves the same.
     */
    public final int variant;
    public TypedAdLoadedListener(int variant) { this.variant = variant; }
    @Override public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        // Only reads the matching controller's status; the value is not used.
        switch (variant) {
            case 0: {
                int status = AdsController.AdsCallback.status;
                break;
            }
            case 1: {
                int status = AdsController.AdsCallback.status;
                break;
            }
            default: {
                int status = AdsController.AdsCallback.status;
                break;
            }
        }
    }
}
