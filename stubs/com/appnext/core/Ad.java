// Stand-in for the Appnext ad SDK (not served here): what its full-screen ads share. It never fills: loadAd
// ends in the OnAdError callback with "No Ads" on the main looper, and so does showAd, having nothing loaded.
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/** A full-screen Appnext ad for one placement, with its callbacks. */
public abstract class Ad {
    public static final String NO_ADS = "No Ads";
    private OnAdError onAdError;

    protected Ad(Context context, String placementId) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    public void loadAd() {
        fail();
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void showAd() {
        fail();
    }

    /** The error is read when it is delivered, so a callback set right after loadAd still gets it. */
    private void fail() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdError != null) {
                onAdError.adError(NO_ADS);
            }
        });
    }
}
