/*
 * Reacts to a finished Unity Ads load by calling AppUtils.showUnityAd with the activity, the
 * configured show count and interval, and the config. Load failures are dropped.
 */
package ug;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final Activity activity;
    public final settings.PlayerSettings config;

    public UnityAdLoadListener(AppCompatActivity activity, settings.PlayerSettings config) {
        this.activity = activity;
        this.config = config;
    }


    @Override
    public final void onUnityAdsAdLoaded(String placementId) {

        // Both values are read from config.getSettings() each time an ad loads, not when the
        // listener is constructed.
        int x1 = this.config.getSettings().getUnityShowCount();
        int y1 = this.config.getSettings().getUnityShowInterval();
        AppUtils.showUnityAd(this.activity, x1, y1, this.config);

    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error,
            String message) {


    }

}
