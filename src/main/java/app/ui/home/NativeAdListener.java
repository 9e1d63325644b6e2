/*
 * Shows each loaded native ad in the fragment's container and keeps fragment.currentAd as the one
 * ad the fragment holds. The previous ad is destroyed through adController before it is replaced.
 * Clicks and load failures are ignored.
 */
package app.ui.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final ContinueWatchingFragment fragment;

    public NativeAdListener(ContinueWatchingFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Clean up any pre-existing native ad.
        if (fragment.currentAd != null) {
            fragment.adController.destroy(fragment.currentAd);
        }

        // Save ad for cleanup.
        fragment.currentAd = ad;

        // The old views are removed first so the container holds only the newly loaded ad view.
        fragment.binding.nativeAdContainer.removeAllViews();
        fragment.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }
}
