/*
 * Each create call builds a fresh LatestAddedPageSource from the stored ApiService and settings,
 * posts it into pages, and then returns it, so all sources built share the same service and
 * settings objects.
 */
package paging;

import androidx.lifecycle.q0_2;

import app.data.api.ApiService;
import model.Movie;
import settings.PlayerSettings;

public final class LatestAddedPageSourceFactory extends datasource.DataSourceFactory.Base {

    @Override
    public final datasource.DataSourceFactory create() {
        LatestAddedPageSource pageSource = new LatestAddedPageSource(this.api, this.source);
        this.pages.postValue(pageSource);
        return pageSource;
    }

    public LatestAddedPageSourceFactory(ApiService apiService, PlayerSettings series) {
        this.api = apiService;
        this.source = series;
        this.pages = new q0_2<>();
    }

    public final ApiService api;

    public final PlayerSettings source;

    public final q0_2<datasource.PageKeyedDataSource<Integer, Movie>> pages;
}
