/*
 * Loads pages of the most viewed animes for the paging library. The initial, previous and next
 * loads each call getAnimesByViews with the settings' config key, read anew at each load, and pass
 * the answer to a callback wrapper.
 */
package filesources;

import app.data.api.ApiService;
import app.paging.InitialLoadCallbackC;
import app.paging.NextKeyCallbackC;
import app.paging.PreviousKeyCallbackC;
import model.Movie;
import settings.PlayerSettings;

/**
 * Pages the most viewed animes (animes/byviews) by page number, with the code read from the settings at each load.
 */
public final class LanguagePageSource extends w4.x_2<Integer, Movie> {

    public final ApiService api;
    public final PlayerSettings settings;

    public LanguagePageSource(ApiService api, PlayerSettings settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final void e(w4.x_2.c_2 params, w4.z_2 callback) {
        // The initial load always asks for page 1, whatever params holds.
        api.getAnimesByViews(settings.getConfig().key, 1).Q0(new InitialLoadCallbackC(callback));
    }

    @Override
    public final void d(w4.x_2.d_2 params, w4.y_2 callback) {
        // params.a carries the page number. Previous and next loads send the same request; only
        // the callback wrapper differs.
        api.getAnimesByViews(settings.getConfig().key, (int) params.a).Q0(new PreviousKeyCallbackC(callback, params));
    }

    @Override
    public final void c(w4.x_2.d_2 params, w4.y_2 callback) {
        api.getAnimesByViews(settings.getConfig().key, (int) params.a).Q0(new NextKeyCallbackC(callback, params));
    }
}
