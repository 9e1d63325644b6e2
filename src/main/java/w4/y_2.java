package w4;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * Paging's PageKeyedDataSource.LoadCallback under the name the code uses: a(key, data) = onResult(data, key).
 */
public final class y_2 extends x_2.a_2 {

    private final PageKeyedDataSource.LoadCallback callback;

    public y_2(PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object adjacentKey, List data) {
        callback.onResult(data, adjacentKey);
    }
}
