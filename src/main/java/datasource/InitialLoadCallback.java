/*
 * Adapts Paging's initial-load callback to the code's two-argument onResult.
 */
package datasource;

import java.util.List;

/**
 * Paging's PageKeyedDataSource.LoadInitialCallback under the name the code uses: onResult(data, nextKey).
 */
public final class InitialLoadCallback extends PageKeyedDataSource.InitialLoadCallback {

    private final androidx.paging.PageKeyedDataSource.LoadInitialCallback callback;

    public InitialLoadCallback(androidx.paging.PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(List data, Object nextKey) {
        // The previous key is always null, so Paging treats the first page as having nothing
        // before it.
        callback.onResult(data, null, nextKey);
    }
}
