/*
 * Handles the reply to a request that PlaylistPageSource.c makes for the page in params.a. When
 * response.a.q is set, it forwards the movies from response.b.getData() to callback with a key
 * computed by m_2.d from that page and 1. For page 2, that is m_2.d(2, 1).
 */
package app.list.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import app.model.PagedResponse;

public final class PlaylistNextPageCallback implements rs.d_2<PagedResponse> {
    public final w4.x_2.a_2 callback;

    public final w4.x_2.d_2 loader;

    @Override
    public void b(
            @NotNull rs.b_2<PagedResponse> call,
            @NotNull rs.z_2<PagedResponse> response
    ) {
        if (response.a.q) {
            List<Movie> body = response.b.getData();
            Integer next = androidx.appcompat.app.m_2.d((Integer) this.loader.a, 1);
            this.callback.a(next, body);
        }
    }

    @Override
    public void a(@NotNull rs.b_2<PagedResponse> call, @NotNull Throwable t) {
    }

    public PlaylistNextPageCallback(
            w4.y_2 callback,
            w4.x_2.d_2 loader
    ) {
        this.callback = callback;
        this.loader = loader;
    }
}
