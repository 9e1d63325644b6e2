/*
 * Each create call builds a new GenreAllPageSource over the stored ApiService and settings, posts
 * it into pages, and returns it, so all sources built share those two objects.
 */
package paging;

import androidx.lifecycle.q0_2;

import app.data.api.ApiService;
import model.Movie;
import settings.PlayerSettings;

public final class GenreAllPageSourceFactory extends datasource.DataSourceFactory.Base {
    public final ApiService api;
    public final PlayerSettings source;
    public final q0_2<datasource.PageKeyedDataSource<Integer, Movie>> pages;

    @Override
    public final datasource.DataSourceFactory create() {
        GenreAllPageSource pageSource = new GenreAllPageSource(this.api, this.source);
        this.pages.postValue(pageSource);
        return pageSource;
    }

    public GenreAllPageSourceFactory(ApiService apiService, PlayerSettings series) {
        this.api = apiService;
        this.source = series;
        this.pages = new q0_2<>();
    }
}
