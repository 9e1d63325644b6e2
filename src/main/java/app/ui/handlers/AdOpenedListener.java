/*
 * Reacts to an ad opening according to kind: kinds 0 to 2 return at once, and any other kind
 * resets AppUtils.adState to 0.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdOpened;

import ug.AppUtils;

public final class AdOpenedListener implements OnAdOpened {
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        switch (this.kind) {
            case 0:
                int i = EpisodeAdapter.EpisodesLoader.AD_FLAG;
                return;
            case 1:
                return;
            case 2:
                return;
            // Negative kinds land here as well.
            default:
                AppUtils.adState = 0;
        }
    }
}
