/*
 * Ad-click callback from the appnext library. Its integer type, fixed at construction, picks one
 * of three branches in adClicked: 0, 1, or any other value.
 */
package app.listeners;

import ads.AdSettings;

import com.appnext.core.callbacks.OnAdClicked;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

public final class AdClickListener implements OnAdClicked {
    public final int type;

    public AdClickListener(int type) {
        this.type = type;
    }

    @Override
    public void adClicked() {
        // A click only reads a static field of the owning screen; nothing else happens.
        switch (this.type) {
            case 0:
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            case 1:
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                return;
            // Every type other than 0 or 1, negative values included, lands in this branch.
            default:
                int castViewType = AdSettings.CastAdapter.VIEW_TYPE;
                return;
        }
    }
}
