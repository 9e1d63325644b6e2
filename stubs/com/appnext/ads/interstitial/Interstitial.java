// Stand-in for the Appnext ad SDK (not served here): an interstitial; it never fills (see core.Ad).
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;

/** An Appnext interstitial for a placement. */
public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
