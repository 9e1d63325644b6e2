package network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * OkHttp's MultipartBody under the name the code uses: ResponseCallback is a Part (the real one in field part).
 */
public final class UploadBody {

    private UploadBody() {
    }

    /** MultipartBody.Part. */
    public static final class ResponseCallback {

        public final MultipartBody.Part part;

        private ResponseCallback(MultipartBody.Part part) {
            this.part = part;
        }

        /** MultipartBody.Part.createFormData: a file part under a form name. */
        public static ResponseCallback createFormData(String name, String filename, RequestBody body) {
            return new ResponseCallback(MultipartBody.Part.createFormData(name, filename, body));
        }
    }
}
