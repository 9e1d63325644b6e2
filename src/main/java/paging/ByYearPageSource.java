/*
 * Pages a series' movies in year order through ApiService.getSeriesByYear, keyed by integer page
 * number. loadInitial fetches page 1, and loadAfter and loadBefore fetch the page their params key
 * names. Each request is enqueued with a callback that later reports the movies and the adjacent
 * key. The series id is read from the settings on each load, so a load uses the series they hold
 * at that moment.
 */
package paging;

import app.data.api.ApiService;
import app.model.PagedResponse;
import model.Movie;
import settings.PlayerSettings;
import http.Call;

public final class ByYearPageSource extends datasource.PageKeyedDataSource<Integer, Movie> {

    @Override
    public final void loadAfter(datasource.PageKeyedDataSource.LoadParams loadparams, datasource.LoadCallback loadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        final Call<PagedResponse> request = apiService.getSeriesByYear(id, (Integer)loadparams.key);
        request.enqueue(new ByYearNextCallback(loadcallback, loadparams));
    }

    @Override
    public final void loadBefore(datasource.PageKeyedDataSource.LoadParams loadparams, datasource.LoadCallback loadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        final Call<PagedResponse> request = apiService.getSeriesByYear(id, (Integer)loadparams.key);
        request.enqueue(new ByYearPrevCallback(loadcallback, loadparams));
    }

    @Override
    public final void loadInitial(datasource.PageKeyedDataSource.InitialLoadParams initialloadparams, datasource.InitialLoadCallback initialloadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        // Page 1 is fixed here, which is why ByYearInitialCallback reports 2 as the next key.
        final Call<PagedResponse> request = apiService.getSeriesByYear(id, 1);
        request.enqueue(new ByYearInitialCallback(initialloadcallback));
    }

    public ByYearPageSource(ApiService apiService, PlayerSettings series) {
        this.api = apiService;
        this.source = series;
    }

    public final ApiService api;

    public final PlayerSettings source;
}
