// Stand-in for AppLovin MAX (ad SDK, not served here): a rewarded ad, one per ad unit. It never fills: loadAd
// ends in onAdLoadFailed with a no-fill error on the main looper, and showAd with nothing loaded in onAdDisplayFailed.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoFill;

import java.util.HashMap;
import java.util.Map;

/** A MAX rewarded ad unit. */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The one instance of an ad unit. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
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
