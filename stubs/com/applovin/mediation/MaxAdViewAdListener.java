// Stand-in for AppLovin MAX (ad SDK, not served here): the banner (ad view) listener.
package com.applovin.mediation;

/** Adds the expand and collapse events of a banner to MaxAdListener. */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
