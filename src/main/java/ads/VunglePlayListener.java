package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.ContentItem;

/**
 * Vungle play callback that acts when the three-argument onAdEnd fires. It grants the reward for
 * the stored ContentItem, then immediately loads the next ad for the rewarded placement ID taken
 * from settings, passing a callback that ignores the load result. The completed flag is not read,
 * so any end reported through that overload grants the reward. All other callbacks are empty,
 * including onAdRewarded and onError.
 */
public final class VunglePlayListener implements PlayAdCallback {
    public final StreamHandler owner;

    public final ContentItem source;

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean ctaClicked) {
        StreamHandler streamHandler = this.owner;
        streamHandler.grantReward(this.source);
        // The placement ID is read from settings on each call, not taken from the placementId
        // argument.
        Vungle.loadAd(streamHandler.castHandler.settings.getSettings().getVungleRewardedPlacementId(), new EmptyLoadAdCallback());
    }

    /**
     * Only the three-argument onAdEnd acts; this single-argument overload does nothing.
     */
    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    public VunglePlayListener(StreamHandler owner, ContentItem source) {
        this.owner = owner;
        this.source = source;
    }

    /**
     * Nested load callback with empty handlers, so the reload started in onAdEnd reports neither
     * success nor failure.
     */
    public static final class EmptyLoadAdCallback implements LoadAdCallback {
        @Override
        public final void onAdLoad(String placementId) {
        }

        @Override
        public final void onError(String placementId, VungleException exception) {
        }
    }
}
