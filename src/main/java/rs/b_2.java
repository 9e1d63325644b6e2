package rs;

/**
 * Retrofit's Call under the name the code uses: Q0 = enqueue.
 */
public interface b_2<T> extends retrofit2.Call<T> {

    default void Q0(retrofit2.Callback<T> callback) {
        enqueue(callback);
    }
}
