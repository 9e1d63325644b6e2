package w4;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * Paging's PageKeyedDataSource.LoadInitialCallback under the name the code uses: a(data, nextKey) = onResult(data,
 * null, nextKey).
 */
public final class z_2 extends x_2.b_2 {

    private final PageKeyedDataSource.LoadInitialCallback callback;

    public z_2(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(List data, Object nextKey) {
        callback.onResult(data, null, nextKey);
    }
}
