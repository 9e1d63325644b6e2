/*
 * Clears the shared activity's rewardedAd field when a full-screen rewarded ad fails to show or is
 * dismissed, so an ad that failed or was used is never reused. After a dismissal it also asks the
 * activity to load a new one.
 */
package app.vallevo.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selsania.ui.vallevo.ValleVoActivity;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final ValleVoActivity activity;

    public AdmobFullScreenCallback(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // The old ad is dropped before loadRewardedAd runs, so the field never points at the
        // dismissed ad while the next load is under way.
        this.activity.rewardedAd = null;
        this.activity.loadRewardedAd();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
    }
}
