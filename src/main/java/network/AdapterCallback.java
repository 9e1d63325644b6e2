package network;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * OkHttp's RequestBody.create(file) under the name the code uses.
 */
public final class AdapterCallback {

    private AdapterCallback() {
    }

    public static RequestBody create(File file, MediaType contentType) {
        return RequestBody.create(contentType, file);
    }
}
