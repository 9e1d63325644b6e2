// Stand-in for Google Mobile Ads (play-services-ads; the served 19.0.1 lacks this API and 25.5.0 needs a newer androidx): loads native ads. It never fills: loadAd ends in the AdListener's onAdFailedToLoad with
// LoadAdError.NO_FILL on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** A native ad loader for one ad unit. */
public class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            LoadAdError.post(() -> adListener.onAdFailedToLoad(LoadAdError.NO_FILL));
        }
    }

    /** Builds an AdLoader. */
    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
