/*
 * Receives the reply to the first page request for the views ordering and passes its movies to the
 * paging callback with the fixed key 2, because ByViewsPageSource.loadInitial always requests page
 * 1.
 */
package paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.PagedResponse;
import model.Movie;
import http.Call;
import http.Callback;
import http.Response;

public final class ByViewsInitialCallback implements Callback<PagedResponse> {

    public ByViewsInitialCallback(datasource.InitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<PagedResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void onResponse(@NotNull Call<PagedResponse> call, @NotNull Response<PagedResponse> response) {
        // Nothing is read from the body, and the callback is not called, unless the raw response
        // reports success.
        if (response.raw.successful) {

            PagedResponse moviePageResponse = response.body;

            List<Movie> _data = moviePageResponse.getData();
            this.callback.onResult(_data, Integer.valueOf(2));
        }
    }

    public final datasource.PageKeyedDataSource.InitialLoadCallback callback;
}
