package network;

import okhttp3.MediaType;

/** The media type of the app's JSON requests. */
public final class HttpDefaults {
    public static final MediaType instance = MediaType.get("application/json; charset=utf-8");

    private HttpDefaults() {
    }
}
