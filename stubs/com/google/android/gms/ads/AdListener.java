// Stand-in for Google Mobile Ads (play-services-ads; the served 19.0.1 lacks this API and 25.5.0 needs a newer androidx): events of an AdLoader; each is empty by default.
package com.google.android.gms.ads;

/** Load events of native ads. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
