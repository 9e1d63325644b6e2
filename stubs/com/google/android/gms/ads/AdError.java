// Stand-in for Google Mobile Ads (play-services-ads; the served 19.0.1 lacks this API and 25.5.0 needs a newer androidx): an error.
package com.google.android.gms.ads;

/** An error: code and message (the domain is not kept). */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
