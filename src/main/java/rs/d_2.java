package rs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit's Callback under the name the code uses: a = onFailure, b = onResponse.
 */
public interface d_2<T> extends Callback<T> {

    void a(b_2<T> call, Throwable error);

    void b(b_2<T> call, z_2<T> response);

    @Override
    default void onFailure(Call<T> call, Throwable error) {
        a(http.CallAdapterFactory.wrap(call), error);
    }

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        b(http.CallAdapterFactory.wrap(call), new z_2<>(response));
    }
}
