/*
 * Stores the outcome of a rewarded ad load on the activity: the loaded ad on success and null on
 * failure. So after a later load fails, the activity never still holds an ad from an earlier load.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selsania.ui.animes.AnimeDetailsActivity;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.rewardedAd=null;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        activity.rewardedAd=ad;
    }

    public RewardedAdLoadListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
}
