/*
 * Lets sources written against the code's own param and callback types run inside Paging 2. The
 * library calls the final overrides, which copy its params into InitialLoadParams or LoadParams,
 * wrap its callbacks, and forward to the abstract methods subclasses implement. Results go back
 * through the wrappers to the library's callbacks.
 */
package datasource;

import java.util.List;

/**
 * Paging's PageKeyedDataSource under the name the code uses, with its params and callbacks under the code's names.
 */
public abstract class PageKeyedDataSource<K, V> extends androidx.paging.PageKeyedDataSource<K, V>
        implements DataSourceFactory {

    /**
     * Subclasses call callback.onResult(data, nextKey) once with the first page; a null nextKey
     * means there is nothing to load after it.
     */
    public abstract void loadInitial(InitialLoadParams params, datasource.InitialLoadCallback callback);

    public abstract void loadAfter(LoadParams params, datasource.LoadCallback callback);

    /**
     * Paging calls this only for a non-null previous key, and the initial wrapper supplies none.
     */
    public abstract void loadBefore(LoadParams params, datasource.LoadCallback callback);

    /**
     * Final so subclasses cannot bypass the param copying; they override the code-typed overload
     * instead.
     */
    @Override
    public final void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<K> params,
            androidx.paging.PageKeyedDataSource.LoadInitialCallback<K, V> callback) {
        loadInitial(new InitialLoadParams(params.requestedLoadSize, params.placeholdersEnabled),
                new datasource.InitialLoadCallback(callback));
    }

    @Override
    public final void loadAfter(androidx.paging.PageKeyedDataSource.LoadParams<K> params,
            androidx.paging.PageKeyedDataSource.LoadCallback<K, V> callback) {
        // The key is copied as Object, so subclasses cast it back to K themselves.
        loadAfter(new LoadParams(params.key, params.requestedLoadSize), new datasource.LoadCallback(callback));
    }

    @Override
    public final void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<K> params,
            androidx.paging.PageKeyedDataSource.LoadCallback<K, V> callback) {
        loadBefore(new LoadParams(params.key, params.requestedLoadSize), new datasource.LoadCallback(callback));
    }

    /** LoadInitialParams. */
    public static class InitialLoadParams {

        public final int requestedLoadSize;

        public final boolean placeholdersEnabled;

        public InitialLoadParams(int requestedLoadSize, boolean placeholdersEnabled) {
            this.requestedLoadSize = requestedLoadSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    /** LoadParams: the page key. */
    public static class LoadParams {

        public final Object key;

        public final int requestedLoadSize;

        public LoadParams(Object key, int requestedLoadSize) {
            this.key = key;
            this.requestedLoadSize = requestedLoadSize;
        }
    }

    /** LoadCallback: onResult(adjacent page key, data). */
    public abstract static class LoadCallback {

        public abstract void onResult(Object adjacentKey, List data);
    }

    /** LoadInitialCallback: onResult(data, next page key) with no previous page. */
    public abstract static class InitialLoadCallback {

        public abstract void onResult(List data, Object nextKey);
    }
}
