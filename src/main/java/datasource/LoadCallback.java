/*
 * Adapts Paging's later-page callback to the code's onResult(key, data) argument order.
 */
package datasource;

import java.util.List;

/**
 * Paging's PageKeyedDataSource.LoadCallback under the name the code uses: onResult(key, data).
 */
public final class LoadCallback extends PageKeyedDataSource.LoadCallback {

    private final androidx.paging.PageKeyedDataSource.LoadCallback callback;

    public LoadCallback(androidx.paging.PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object adjacentKey, List data) {
        // Arguments are swapped back to Paging's order; a null adjacentKey ends loading in that
        // direction.
        callback.onResult(data, adjacentKey);
    }
}
