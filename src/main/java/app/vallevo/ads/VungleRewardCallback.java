/*
 * Continues an anime episode request when a Vungle ad ends through the three-argument onAdEnd. It
 * first starts loading another ad for the session's placement id, using an inline callback that
 * ignores the result. It then either calls the owner's onRewarded handler with the item and
 * position or opens the episode on the owner's fragment, depending on grantReward. The reward,
 * view, error and other callbacks are empty.
 */
package app.vallevo.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class VungleRewardCallback implements PlayAdCallback {
    public final AnimeFragment.AdRewardFlags owner;
    public final boolean grantReward;
    public final Episode item;
    public final int position;

    public VungleRewardCallback(AnimeFragment.AdRewardFlags owner, boolean grantReward, Episode item, int position) {
        this.owner = owner;
        this.grantReward = grantReward;
        this.item = item;
        this.position = position;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // Load the next ad for this placement before continuing
        Vungle.loadAd(this.owner.fragment.appState.getSession().getPlacementId(), new LoadAdCallback() {
            // Both load outcomes are ignored, so a failed preload is not retried and does not hold
            // up the episode.
            @Override // com.vungle.warren.LoadAdCallback
            public void onAdLoad(String str2) {
            }

            @Override // com.vungle.warren.LoadAdCallback
            public void onError(String str2, VungleException vungleException) {
            }
        });
        // The flags z and z2 passed to onAdEnd are not read, so the episode continues whatever
        // they report.
        if (this.grantReward) {
            this.owner.onRewarded(this.item, this.position);
        } else {
            AnimeFragment.openEpisode(this.owner.fragment, this.item);
        }
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException vungleException) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }
}
