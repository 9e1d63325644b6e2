/*
 * Answers ad-opened callbacks the same way: the variant picks a switch case, and each case reads
 * AdsController.AdsCallback.status.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdOpened;


public final class TypedAdOpenedListener implements OnAdOpened {
    /**
     * Values other than 0 and 1 fall to the default case, which does the same read.
     */
    public final int variant;
    public TypedAdOpenedListener(int variant) { this.variant = variant; }
    @Override public void adOpened() {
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
