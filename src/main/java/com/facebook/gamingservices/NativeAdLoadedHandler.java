package com.facebook.gamingservices;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selsania.ui.animes.AnimeDetailsActivity;

/**
 * Merged AdMob native-ad listener of the details screens; {@code kind} picks the screen that keeps the ad.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {

    public final Object target;
    public final int kind;

    public NativeAdLoadedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (kind) {
            case 2: {
                // The anime screen keeps the ad it shows (and destroys it with the screen).
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                if (activity.adMobNativeAd != null) {
                    activity.adMobNativeAd.destroy();
                }
                activity.adMobNativeAd = nativeAd;
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
