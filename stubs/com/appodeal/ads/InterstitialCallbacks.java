// Stand-in for the Appodeal ad SDK (not served here): the interstitial callbacks.
package com.appodeal.ads;

/** Load and show events of the interstitial. */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
