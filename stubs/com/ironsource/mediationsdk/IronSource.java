// Stand-in for the IronSource / LevelPlay ad SDK (not served here). It never fills: after init and on each load
// the rewarded video is unavailable (onAdUnavailable, onRewardedVideoAvailabilityChanged(false)), an
// interstitial load ends in onAdLoadFailed, and a show, having nothing loaded, in the show-failed callbacks;
// all on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;

/** The IronSource entry point: one set of listeners for the app. */
public final class IronSource {
    /** The ad formats that init prepares. */
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static final int NO_FILL = 509;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener levelPlayRewardedListener;
    private static RewardedVideoListener rewardedListener;

    private IronSource() {
    }

    /**
     * Ignores the context and app key and contacts no ad network, unlike the real SDK, which
     * initializes the chosen ad units for that key; here only a REWARDED_VIDEO request leads to
     * anything, a posted unavailability notice.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
        if (Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO)) {
            post(IronSource::rewardedUnavailable);
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdLoadFailed(new IronSourceError(NO_FILL, "Interstitial - no fill"));
            }
        });
    }

    public static void showInterstitial(String placementName) {
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdShowFailed(new IronSourceError(NO_FILL, "No interstitial loaded"), null);
            }
        });
    }

    public static void loadRewardedVideo() {
        post(IronSource::rewardedUnavailable);
    }

    public static void showRewardedVideo(String placementName) {
        post(() -> {
            IronSourceError error = new IronSourceError(NO_FILL, "No rewarded video available");
            if (levelPlayRewardedListener != null) {
                levelPlayRewardedListener.onAdShowFailed(error, null);
            }
            if (rewardedListener != null) {
                rewardedListener.onRewardedVideoAdShowFailed(error);
            }
        });
    }

    /**
     * An empty body in this stub, unlike the real SDK, which expects these calls from each
     * activity's lifecycle.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    private static void rewardedUnavailable() {
        if (levelPlayRewardedListener != null) {
            levelPlayRewardedListener.onAdUnavailable();
        }
        if (rewardedListener != null) {
            rewardedListener.onRewardedVideoAvailabilityChanged(false);
        }
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
