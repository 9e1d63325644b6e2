/*
 * Handles the reply to a forward page request in the views ordering, reporting the page's movies
 * with a key derived from the key of the page that was requested.
 */
package paging;

import java.util.List;

import http.Call;
import http.Callback;
import http.Response;

import app.model.PagedResponse;
import model.Movie;

public final class ByViewsNextCallback implements Callback<PagedResponse> {
    public ByViewsNextCallback(datasource.LoadCallback callback, datasource.PageKeyedDataSource.LoadParams loadparams) {
        this.callback = callback;
        this.params = loadparams;
    }

    @Override
    public final void onFailure(Call<PagedResponse> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<PagedResponse> call, Response<PagedResponse> response) {
        if (response.raw.successful) {
            PagedResponse moviePageResponse = response.body;
            final List<Movie> data = moviePageResponse.getData();

            // key of the following page
            Integer key = androidx.appcompat.app.m_2.d((Integer) params.key, 1);
            this.callback.onResult(key, data);
        }
    }

    public final datasource.PageKeyedDataSource.LoadCallback callback;
    public final datasource.PageKeyedDataSource.LoadParams params;
}
