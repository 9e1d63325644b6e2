// Stand-in for Google Mobile Ads (play-services-ads; the served 19.0.1 lacks this API and 25.5.0 needs a newer androidx): the media of a native ad.
package com.google.android.gms.ads;

/** The video or image of a native ad. */
public interface MediaContent {
}
