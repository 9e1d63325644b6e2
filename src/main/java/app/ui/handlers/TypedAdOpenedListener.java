package app.ui.handlers;

import com.appnext.core.callbacks.OnAdOpened;

import detail.DetailAdsController;
import player.PlayerAdsController;

/**
 * Appnext open callback shared by three controllers: variant 0 selects SecondaryAdsController, 1
 * DetailAdsController, and other values PlayerAdsController.
 */
public final class TypedAdOpenedListener implements OnAdOpened {
    public final int variant;
    public TypedAdOpenedListener(int variant) { this.variant = variant; }
    @Override public void adOpened() {
        // Only reads the matching controller's status; the value is not used.
        switch (variant) {
            case 0: {
                int status = SecondaryAdsController.AdsCallback.status;
                break;
            }
            case 1: {
                int status = DetailAdsController.AdsCallback.status;
                break;
            }
            default: {
                int status = PlayerAdsController.AdsCallback.status;
                break;
            }
        }
    }
}
