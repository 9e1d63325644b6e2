// Stand-in for ExoPlayer's IMA extension (extension-ima, not served here). It never fills: no ad tag can be
// fetched here, so it loads no ads, sends no ad event, and the content plays without ads.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/** Plays the video ads of an ad tag around the content. */
public class ImaAdsLoader {
    private AdEvent.AdEventListener adEventListener;

    ImaAdsLoader(AdEvent.AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    /** Releases the loader (the callers name it h). */
    public void h() {
        adEventListener = null;
    }

    /** Sets the player the ads would play in (the callers name it i); with no ads, nothing to attach. */
    public void i(com.google.android.exoplayer2.Player player) {
    }

    /** Builds an ImaAdsLoader. */
    public static class Builder {
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {
        }

        public Builder setAdEventListener(AdEvent.AdEventListener listener) {
            this.adEventListener = listener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(adEventListener);
        }
    }
}
