// Stand-in for the IMA SDK (interactivemedia, not served here): a video ad. None is ever loaded here.
package com.google.ads.interactivemedia.v3.api;

/** A loaded video ad. */
public interface Ad {
    boolean isSkippable();
}
