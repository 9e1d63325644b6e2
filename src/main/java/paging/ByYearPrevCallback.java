/*
 * Handles the reply to a backward page request in the year ordering, reporting the page's movies
 * together with the key of the page before it.
 */
package paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.PagedResponse;
import model.Movie;
import helpers.EpisodeIds;
import http.Call;
import http.Callback;
import http.Response;

public final class ByYearPrevCallback implements Callback<PagedResponse> {

    public ByYearPrevCallback(datasource.LoadCallback callback, datasource.PageKeyedDataSource.LoadParams loadparams) {
        this.params = loadparams;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<PagedResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void onResponse(@NotNull Call<PagedResponse> call, @NotNull Response<PagedResponse> response) {
        if (response.raw.successful) {
            // The previous key stays null unless the requested key is above 1: key 2 gives
            // EpisodeIds.decrement(2, 1), while key 1 reports null, so no page before the first is
            // named.
            Integer key = null;
            if (((Integer) params.key).intValue() > 1) {
                key = EpisodeIds.decrement((Integer) params.key, 1);
            }

            PagedResponse moviePageResponse = response.body;
            List<Movie> data = moviePageResponse.getData();
            this.callback.onResult(key, data);
        }
    }

    public final datasource.PageKeyedDataSource.LoadCallback callback;
    public final datasource.PageKeyedDataSource.LoadParams params;
}
