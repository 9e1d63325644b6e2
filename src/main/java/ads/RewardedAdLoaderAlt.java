/*
 * Load callback for a rewarded ad that writes into the host's shared rewardedAd field. A
 * successful load stores the new ad there, and a failed load sets the field to null.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Stores the loaded rewarded ad, or clears it when loading fails.
 */
public final class RewardedAdLoaderAlt extends RewardedAdLoadCallback {
    public final AdSettings.CastAdapter host;


    public RewardedAdLoaderAlt(AdSettings.CastAdapter host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        host.host.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing on failure means a later null check on the field sees no usable ad.
        host.host.rewardedAd = null;
    }
}
