// Stand-in for Facebook Audience Network (ad SDK, not served at a version that runs here): an ad unit.
package com.facebook.ads;

/** What every Audience Network ad has. */
public interface Ad {
    String getPlacementId();

    void destroy();
}
