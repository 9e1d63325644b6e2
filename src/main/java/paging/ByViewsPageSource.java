/*
 * Pages a series' movies in view-count order through ApiService.getSeriesByViews, with integer
 * page keys. loadInitial requests page 1; loadAfter and loadBefore request the page named by their
 * params key. Each request is enqueued with a callback that reports the movies and the
 * neighbouring key once the reply arrives. The series id is fetched from the settings anew for
 * every load.
 */
package paging;

import app.data.api.ApiService;
import app.model.PagedResponse;
import model.Movie;
import settings.PlayerSettings;
import http.Call;

public final class ByViewsPageSource extends datasource.PageKeyedDataSource<Integer, Movie> {

    @Override
    public final void loadAfter(datasource.PageKeyedDataSource.LoadParams loadparams, datasource.LoadCallback loadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        final Call<PagedResponse> request = apiService.getSeriesByViews(id, (Integer)loadparams.key);
        request.enqueue(new ByViewsNextCallback(loadcallback, loadparams));
    }

    @Override
    public final void loadBefore(datasource.PageKeyedDataSource.LoadParams loadparams, datasource.LoadCallback loadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        final Call<PagedResponse> request = apiService.getSeriesByViews(id, (Integer)loadparams.key);
        request.enqueue(new ByViewsPrevCallback(loadcallback, loadparams));
    }

    @Override
    public final void loadInitial(datasource.PageKeyedDataSource.InitialLoadParams initialloadparams, datasource.InitialLoadCallback initialloadcallback) {
        ApiService apiService = this.api;
        String id = this.source.getSeries().id;
        // Page 1 is fixed here, which matches the key 2 that ByViewsInitialCallback reports next.
        final Call<PagedResponse> request = apiService.getSeriesByViews(id, 1);
        request.enqueue(new ByViewsInitialCallback(initialloadcallback));
    }

    public ByViewsPageSource(ApiService apiService, PlayerSettings series) {
        this.api = apiService;
        this.source = series;
    }

    public final ApiService api;

    public final PlayerSettings source;
}
