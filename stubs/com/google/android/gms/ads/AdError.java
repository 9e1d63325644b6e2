// Stand-in for Google Mobile Ads (play-services-ads; the served 19.0.1 lacks this API and 25.5.0 needs a newer androidx): an error.
package com.google.android.gms.ads;

/** An error: code, message and domain. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
