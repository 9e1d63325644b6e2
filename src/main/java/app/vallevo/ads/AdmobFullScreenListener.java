package app.vallevo.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

/**
 * Full-screen callback of the episode screen's rewarded ad (app.ui.actions.RewardedAdActionListener 7): it clears
 * rewardedAd so an ad that was used or failed to show is not shown again.
 */
public final class AdmobFullScreenListener extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public AdmobFullScreenListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
