// Stand-in for Google Mobile Ads (play-services-ads; the served 19.0.1 lacks this API and 25.5.0 needs a newer androidx): how native video plays (the defaults only).
package com.google.android.gms.ads;

/** Video settings of native ads. */
public final class VideoOptions {
    VideoOptions() {
    }

    /** Builds VideoOptions. */
    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
