// Stand-in for AppLovin MAX (ad SDK, not served here): the view a native ad renders into.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** The container of a rendered native ad. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
