// Stand-in for Google Mobile Ads (play-services-ads; the served 19.0.1 lacks this API and 25.5.0 needs a newer androidx): the request of one load.
package com.google.android.gms.ads;

/** One ad request; this stand-in needs no targeting. */
public class AdRequest {
    AdRequest() {
    }

    /** Builds an AdRequest. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
