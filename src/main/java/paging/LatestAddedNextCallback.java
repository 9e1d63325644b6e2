/*
 * Handles the reply to a forward page request in the latest-added listing: on success it takes the
 * page's movies and reports them with a key derived from the key of the page just requested.
 */
package paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.PagedResponse;
import model.Movie;
import http.Call;
import http.Callback;
import http.Response;

public final class LatestAddedNextCallback implements Callback<PagedResponse> {

    public LatestAddedNextCallback(datasource.LoadCallback callback, datasource.PageKeyedDataSource.LoadParams loadparams) {
        this.callback = callback;
        this.params = loadparams;
    }

    @Override
    public final void onFailure(@NotNull Call<PagedResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void onResponse(@NotNull Call<PagedResponse> call, @NotNull Response<PagedResponse> response) {
        if (response.raw.successful) {
            PagedResponse moviePageResponse = response.body;
            List<Movie> data = moviePageResponse.getData();

            // key of the following page
            Integer key = androidx.appcompat.app.m_2.d((Integer) params.key, 1);
            this.callback.onResult(key, data);
        }
    }

    public final datasource.PageKeyedDataSource.LoadCallback callback;

    public final datasource.PageKeyedDataSource.LoadParams params;
}
