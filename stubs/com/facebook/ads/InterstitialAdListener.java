// Stand-in for Facebook Audience Network (ad SDK): the interstitial listener.
package com.facebook.ads;

/** Adds the display events of an interstitial to AdListener. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
