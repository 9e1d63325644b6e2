package w4;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * Paging's PageKeyedDataSource under the name the code uses: e = loadInitial, c = loadAfter, d = loadBefore;
 * c_2 = LoadInitialParams, d_2 = LoadParams (a = key), a_2 = LoadCallback, b_2 = LoadInitialCallback.
 */
public abstract class x_2<K, V> extends PageKeyedDataSource<K, V> implements w4.d_2 {

    public abstract void e(c_2 params, z_2 callback);

    public abstract void c(d_2 params, y_2 callback);

    public abstract void d(d_2 params, y_2 callback);

    @Override
    public final void loadInitial(LoadInitialParams<K> params, LoadInitialCallback<K, V> callback) {
        e(new c_2(params.requestedLoadSize, params.placeholdersEnabled), new z_2(callback));
    }

    @Override
    public final void loadAfter(LoadParams<K> params, LoadCallback<K, V> callback) {
        c(new d_2(params.key, params.requestedLoadSize), new y_2(callback));
    }

    @Override
    public final void loadBefore(LoadParams<K> params, LoadCallback<K, V> callback) {
        d(new d_2(params.key, params.requestedLoadSize), new y_2(callback));
    }

    /** LoadInitialParams. */
    public static class c_2 {

        public final int a;

        public final boolean b;

        public c_2(int requestedLoadSize, boolean placeholdersEnabled) {
            a = requestedLoadSize;
            b = placeholdersEnabled;
        }
    }

    /** LoadParams: a = the page key. */
    public static class d_2 {

        public final Object a;

        public final int b;

        public d_2(Object key, int requestedLoadSize) {
            a = key;
            b = requestedLoadSize;
        }
    }

    /** LoadCallback: a(adjacent page key, data). */
    public abstract static class a_2 {

        public abstract void a(Object adjacentKey, List data);
    }

    /** LoadInitialCallback: a(data, next page key) with no previous page. */
    public abstract static class b_2 {

        public abstract void a(List data, Object nextKey);
    }
}
