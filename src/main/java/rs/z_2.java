package rs;

import retrofit2.Response;

/**
 * Retrofit's Response under the name the code uses: a = the raw response (a.q = isSuccessful), b = body.
 */
public final class z_2<T> {

    public final Raw a;

    public final T b;

    public z_2(Response<T> response) {
        a = new Raw(response.raw());
        b = response.body();
    }

    /** The raw OkHttp response; q tells whether its code is 2xx. */
    public static final class Raw {

        public final okhttp3.Response response;

        public final boolean q;

        public Raw(okhttp3.Response response) {
            this.response = response;
            q = response.isSuccessful();
        }
    }
}
