// Stand-in for the Appnext ad SDK (not served here): a callback of its ads.
package com.appnext.core.callbacks;

/** Told when an ad was closed. */
public interface OnAdClosed {
    void onAdClosed();
}
