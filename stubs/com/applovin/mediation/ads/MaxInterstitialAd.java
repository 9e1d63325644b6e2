// Stand-in for AppLovin MAX (ad SDK, not served here): an interstitial. It never fills: loadAd ends in
// onAdLoadFailed with a no-fill error on the main looper, and showAd with nothing loaded ends in onAdDisplayFailed.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoFill;

/** A MAX interstitial ad unit. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, NoFill.INSTANCE);
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        NoFill.post(() -> {
            if (listener != null) {
                listener.onAdDisplayFailed(null, NoFill.INSTANCE);
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void destroy() {
        listener = null;
    }
}
