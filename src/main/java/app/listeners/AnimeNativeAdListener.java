/*
 * Installs each newly loaded native ad into the activity's ad container and replaces the previous
 * one; clicks and load failures are ignored.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.selsania.ui.animes.AnimeDetailsActivity;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The old ad is destroyed through the loader before its field is overwritten, since its
        // reference is lost afterwards; on the first load the field is null and nothing is
        // destroyed.
        MaxAd maxAd2 = animeDetailsActivity.nativeAd;
        if (maxAd2 != null) {
            animeDetailsActivity.nativeAdLoader.destroy(maxAd2);
        }
        animeDetailsActivity.nativeAd = maxAd;
        animeDetailsActivity.binding.nativeAdContainer.removeAllViews();
        animeDetailsActivity.binding.nativeAdContainer.addView(maxNativeAdView);
    }
}
