/*
 * Serves pages of Movie items from ApiService.getAnimesByYear, keyed by an Integer page number. e
 * always requests page 1 through InitialLoadCallback. d requests page params.a through
 * PreviousKeyCallback, and c through NextKeyCallback; each derives the neighbouring key. The API
 * key comes from settings.getConfig() on each request.
 */
package app.paging;

import model.Movie;
import settings.PlayerSettings;
import app.data.api.ApiService;

public final class FolderPageSource extends w4.x_2<Integer, Movie> {

    public final ApiService api;
    public final PlayerSettings settings;

    public FolderPageSource(ApiService api, PlayerSettings settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final void e(w4.x_2.c_2 params, w4.z_2 callback) {
        api.getAnimesByYear(settings.getConfig().key, 1)
                .Q0(new InitialLoadCallback(callback));
    }

    @Override
    public final void d(w4.x_2.d_2 params, w4.y_2 callback) {
        // The (int) cast unboxes params.a, so a null key throws NullPointerException.
        api.getAnimesByYear(settings.getConfig().key, (int) params.a)
                .Q0(new PreviousKeyCallback(callback ,params));
    }

    @Override
    public final void c(w4.x_2.d_2 params, w4.y_2 callback) {
        api.getAnimesByYear(settings.getConfig().key, (int) params.a)
                .Q0(new NextKeyCallback(callback, params));
    }
}
