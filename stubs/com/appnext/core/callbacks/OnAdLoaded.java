// Stand-in for the Appnext ad SDK (not served here): a callback of its ads.
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

/** Told when an ad has loaded. */
public interface OnAdLoaded {
    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
