package http;

/**
 * Retrofit's Callback under the name the code uses: onResponse and onFailure get this package's Call and Response.
 */
public interface Callback<T> extends retrofit2.Callback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable error);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse(CallAdapterFactory.wrap(call), new Response<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable error) {
        onFailure(CallAdapterFactory.wrap(call), error);
    }
}
