/*
 * Supplies Integer-keyed pages of Movie from ApiService.getMoviesByYear. e always asks for page 1
 * and wraps the reply in PlaylistInitialLoadCallback. d and c ask for the page in params.a and
 * hand params to PlaylistPreviousPageCallback or PlaylistNextPageCallback, which derive the
 * neighbouring key from it. The token is read from repository.getSettings() on every request, so a
 * changed token applies from the next request on.
 */
package app.list.paging;

import model.Movie;
import app.model.PagedResponse;
import settings.PlayerSettings;

public final class PlaylistPageSource extends w4.x_2<Integer, Movie> {
    public final app.data.api.ApiService service;

    public final PlayerSettings repository;

    @Override
    public void e(
            w4.x_2.c_2 params,
            w4.z_2 callback
    ) {
        String token = this.repository.getSettings().token;
        rs.b_2<PagedResponse> call =
                this.service.getMoviesByYear(token, 1);
        call.Q0(new PlaylistInitialLoadCallback(callback));
    }

    @Override
    public void d(
            w4.x_2.d_2 params,
            w4.y_2 callback
    ) {
        String token = this.repository.getSettings().token;
        // params.a must be a non-null Integer, or the cast or unboxing throws before any request
        // is made.
        final int key = ((Integer) params.a).intValue();
        rs.b_2<PagedResponse> call =
                this.service.getMoviesByYear(token, Integer.valueOf(key));
        call.Q0(new PlaylistPreviousPageCallback(callback, params));
    }

    @Override
    public void c(
            w4.x_2.d_2 params,
            w4.y_2 callback
    ) {
        String token = this.repository.getSettings().token;
        final int key = ((Integer) params.a).intValue();
        rs.b_2<PagedResponse> call =
                this.service.getMoviesByYear(token, Integer.valueOf(key));
        call.Q0(new PlaylistNextPageCallback(callback, params));
    }

    public PlaylistPageSource(app.data.api.ApiService service, PlayerSettings repository) {
        this.service = service;
        this.repository = repository;
    }
}
