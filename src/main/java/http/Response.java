package http;

/**
 * Retrofit's Response under the name the code uses: body, and raw (raw.successful = isSuccessful).
 */
public final class Response<T> {

    public final T body;

    public final Raw raw;

    public Response(retrofit2.Response<T> response) {
        body = response.body();
        raw = new Raw(response.raw());
    }

    public T body() {
        return body;
    }

    /** The raw OkHttp response; successful tells whether its code is 2xx. */
    public static final class Raw {

        public final okhttp3.Response response;

        public final boolean successful;

        public Raw(okhttp3.Response response) {
            this.response = response;
            successful = response.isSuccessful();
        }
    }
}
