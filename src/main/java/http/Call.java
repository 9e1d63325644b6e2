package http;

/**
 * Retrofit's Call under the name the code uses (also rs.b_2); service methods return it through CallAdapterFactory.
 */
public interface Call<T> extends rs.b_2<T> {
}
