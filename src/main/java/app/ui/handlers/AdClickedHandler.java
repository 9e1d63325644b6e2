/*
 * Handles an ad-click callback by reading one static value, picked by the type given at
 * construction, and then returning with no other effect.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClicked;

import app.player.ads.OrientationHelper;
import app.vallevo.ads.AnimeFragment;

public final class AdClickedHandler implements OnAdClicked {
    public final int type;

    public AdClickedHandler(int i) {
        this.type = i;
    }

    @Override
    public final void adClicked() {
        // Type 0 reads the episode loader's value, 1 the banner helper's, and any other number the
        // reward flags.
        switch (this.type) {
            case 0: {
                int value = EpisodeAdapter.EpisodesLoader.value;
                return;
            }
            case 1: {
                int value = OrientationHelper.AdBannerFlags.value;
                return;
            }
            default: {
                int value = AnimeFragment.AdRewardFlags.value;
                return;
            }
        }
    }
}
