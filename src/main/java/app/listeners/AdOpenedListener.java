/*
 * Handles the Appnext ad-opened callback. The kind fixed at construction selects one branch, and
 * each branch reads a single static field. Kinds 0 and 1 have their own branches, and every other
 * value, negatives included, takes the default branch.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import ads.AdSettings;

public final class AdOpenedListener implements OnAdOpened {
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    // The reads below only load the owning classes; opening an ad needs no further handling.
    @Override
    public final void adOpened() {
        switch (kind) {
            case 0: {
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            }
            case 1: {
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                break;
            }
            default: {
                int viewType = AdSettings.CastAdapter.VIEW_TYPE;
                break;
            }
        }
    }
}
