/*
 * Handles the reply to a request that AlbumPageSource.d makes for the page in params.a. When
 * response.a.q is set, it hands callback a neighbouring key, or null when that page is 1 or lower,
 * plus the movies from response.b.getData().
 */
package app.list.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import app.model.PagedResponse;
import helpers.EpisodeIds;

public final class AlbumPreviousPageCallback implements rs.d_2<PagedResponse> {
    public final w4.x_2.d_2 loader;

    public final w4.x_2.a_2 callback;

    @Override
    public void b(
            @NotNull rs.b_2<PagedResponse> call,
            @NotNull rs.z_2<PagedResponse> response
    ) {
        if (response.a.q) {
            // loadSize is the requested page from loader.a: page 3 gives EpisodeIds.subtract(3,
            // 1), while page 1 or 0 gives null.
            int loadSize = ((Integer) this.loader.a).intValue();
            // The first page has no previous page
            Integer previous =
                    (loadSize > 1) ? EpisodeIds.subtract((Integer) loader.a, 1) : null;
            List<Movie> body = response.b.getData();
            this.callback.a(previous, body);
        }
    }

    @Override
    public void a(@NotNull rs.b_2<PagedResponse> call, @NotNull Throwable t) {
    }

    public AlbumPreviousPageCallback(
            w4.y_2 callback,
            w4.x_2.d_2 loader
    ) {
        this.loader = loader;
        this.callback = callback;
    }
}
