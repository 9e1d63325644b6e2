/*
 * Reacts to the full-screen lifecycle of a rewarded ad. On dismissal it clears the shared
 * rewardedAd field and loads a fresh ad with the configured unit id through RewardedAdLoader,
 * which stores the result back in that field. A failure to show only clears the field.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Callback reloading a new rewarded ad when dismissed.
 */
public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final AdSettings.CastAdapter host;

    public RewardedFullScreenCallback(AdSettings.CastAdapter host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the reload, so the dismissed ad is not offered again while the new one
        // loads.
        host.host.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = host.host.settingsManager.getSettings().getRewardedUnitId();
        RewardedAdLoader adLoad =
                new RewardedAdLoader(host);
        RewardedAd.load(host.host.context, adUnitId, adRequest, adLoad);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        host.host.rewardedAd = null;
    }
}
