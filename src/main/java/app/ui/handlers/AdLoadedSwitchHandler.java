/*
 * Handles the ad SDK's loaded callback with a branch chosen by the variant given at construction.
 * Variant 0 reads the episode loader's static view type, variants 1 and 2 do nothing, and any
 * other value reads the shared utility's default flags.
 */
package app.ui.handlers;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import ug.AppUtils;

public final class AdLoadedSwitchHandler implements OnAdLoaded {
    public final int variant;

    public AdLoadedSwitchHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        // Only static fields are read; nothing else happens when the ad loads.
        switch (variant) {
            case 0: {
                int viewType = EpisodeAdapter.EpisodesLoader.viewType;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            default: {
                int flags = AppUtils.defaultFlags;
            }
        }
    }
}
