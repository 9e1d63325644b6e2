// Stand-in for Facebook Audience Network (ad SDK): the load listener of an ad.
package com.facebook.ads;

/** Load events of an ad. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
