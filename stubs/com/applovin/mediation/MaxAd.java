// Stand-in for AppLovin MAX (ad SDK, not served here): a loaded ad. This stand-in never fills, so none exists.
package com.applovin.mediation;

/** A loaded MAX ad. */
public interface MaxAd {
    String getAdUnitId();
}
