// Stand-in for the Appnext ad SDK (not served here): a callback of its ads.
package com.appnext.core.callbacks;

/** Told when a video ad played to its end. */
public interface OnVideoEnded {
    void videoEnded();
}
