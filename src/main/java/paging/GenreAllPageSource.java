/*
 * Pages a series' genre listing through ApiService.getSeriesGenreAll, keyed by integer page
 * number. loadInitial asks for page 1, and loadAfter and loadBefore ask for the page named by
 * their params key. Each request is enqueued with a genre callback that reports the movies and the
 * neighbouring key once the reply arrives. The series id is taken from the settings afresh on each
 * load, so every request follows the series the settings currently hold.
 */
package paging;

import app.data.api.ApiService;
import app.model.PagedResponse;
import model.Movie;
import settings.PlayerSettings;
import http.Call;

public final class GenreAllPageSource extends datasource.PageKeyedDataSource<Integer, Movie> {
    public final ApiService api;
    public final PlayerSettings source;

    @Override
    public final void loadAfter(datasource.PageKeyedDataSource.LoadParams loadparams, datasource.LoadCallback loadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        // The page key has to be an Integer for this cast; the same params object goes to the
        // callback, which derives the next key from it.
        Integer page = (Integer)loadparams.key;
        final Call<PagedResponse> request = apiService.getSeriesGenreAll(id, page);
        request.enqueue(new GenreAllNextCallback(loadcallback, loadparams));
    }

    @Override
    public final void loadBefore(datasource.PageKeyedDataSource.LoadParams loadparams, datasource.LoadCallback loadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        Integer page = (Integer)loadparams.key;
        final Call<PagedResponse> request = apiService.getSeriesGenreAll(id, page);
        request.enqueue(new GenreAllPrevCallback(loadcallback, loadparams));
    }

    @Override
    public final void loadInitial(datasource.PageKeyedDataSource.InitialLoadParams initialloadparams, datasource.InitialLoadCallback initialloadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        // The first load always starts at page 1, which matches the key 2 that
        // GenreAllInitialCallback reports.
        Integer value = 1;
        final Call<PagedResponse> request = apiService.getSeriesGenreAll(id, value);
        request.enqueue(new GenreAllInitialCallback(initialloadcallback));
    }

    public GenreAllPageSource(ApiService apiService, PlayerSettings series) {
        this.api = apiService;
        this.source = series;
    }
}
