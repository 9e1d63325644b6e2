// Stand-in for the Appnext ad SDK (not served here): a rewarded video; it never fills (see core.Ad), so it
// never reaches its end.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.callbacks.OnVideoEnded;

/** An Appnext rewarded video for a placement. */
public class RewardedVideo extends Ad {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
    }
}
