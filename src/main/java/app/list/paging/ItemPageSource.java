/*
 * Supplies Integer-keyed pages of Movie from ApiService.getMoviesGenreAll. e always asks for page
 * 1 and wraps the reply in ItemInitialLoadCallback. d and c ask for the page in params.a and hand
 * params to ItemPreviousPageCallback or ItemNextPageCallback, which derive the neighbouring key
 * from it. The token comes from repository.getSettings() anew on every request.
 */
package app.list.paging;

import model.Movie;
import app.model.PagedResponse;
import settings.PlayerSettings;

public final class ItemPageSource extends w4.x_2<Integer, Movie> {

    public final app.data.api.ApiService service;

    public final PlayerSettings repository;

    @Override
    public void e(
            w4.x_2.c_2 params,
            w4.z_2 callback
    ) {
        String token = this.repository.getSettings().token;
        rs.b_2<PagedResponse> call =
                this.service.getMoviesGenreAll(token, 1);
        call.Q0(new ItemInitialLoadCallback(callback));
    }

    @Override
    public void d(
            w4.x_2.d_2 params,
            w4.y_2 callback
    ) {
        String token = this.repository.getSettings().token;
        // The cast throws if params.a is not an Integer. Unlike the other page sources, the key is
        // passed on as an Integer without unboxing here.
        Integer key =
                (Integer) params.a;
        rs.b_2<PagedResponse> call =
                this.service.getMoviesGenreAll(token, key);
        call.Q0(new ItemPreviousPageCallback(callback, params));
    }

    @Override
    public void c(
            w4.x_2.d_2 params,
            w4.y_2 callback
    ) {
        String token = this.repository.getSettings().token;
        Integer key =
                (Integer) params.a;
        rs.b_2<PagedResponse> call =
                this.service.getMoviesGenreAll(token, key);
        call.Q0(new ItemNextPageCallback(callback, params));
    }

    public ItemPageSource(app.data.api.ApiService service, PlayerSettings repository) {
        this.service = service;
        this.repository = repository;
    }
}
