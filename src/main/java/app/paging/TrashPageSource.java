/*
 * Serves pages of Movie items from ApiService.getAnimesLatestAdded, keyed by an Integer page
 * number. e always requests page 1 through InitialLoadCallbackB. d requests page params.a through
 * PreviousKeyCallbackB, and c through NextKeyCallbackB; each derives the neighbouring key. The API
 * key is read from settings.getConfig() on every request.
 */
package app.paging;

import model.Movie;
import settings.PlayerSettings;
import app.data.api.ApiService;

public final class TrashPageSource extends w4.x_2<Integer, Movie> {

    public final ApiService api;
    public final PlayerSettings settings;

    public TrashPageSource(ApiService api, PlayerSettings settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final void e(w4.x_2.c_2 params,
                        w4.z_2 callback) {
        api.getAnimesLatestAdded(settings.getConfig().key, 1)
                .Q0(new InitialLoadCallbackB(callback));
    }

    @Override
    public final void d(w4.x_2.d_2 params,
                        w4.y_2 callback) {
        // The (int) cast unboxes params.a, so a null key throws NullPointerException.
        api.getAnimesLatestAdded(settings.getConfig().key, (int) params.a)
                .Q0(new PreviousKeyCallbackB(callback, params));
    }

    @Override
    public final void c(w4.x_2.d_2 params, w4.y_2 callback) {
        api.getAnimesLatestAdded(settings.getConfig().key, (int) params.a)
                .Q0(new NextKeyCallbackB(callback, params));
    }
}
