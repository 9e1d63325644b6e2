/*
 * Handles the reply to a request that ArtistPageSource.d makes for the page in params.a. When
 * response.a.q is set, it hands callback a neighbouring key, or null when that page is 1 or lower,
 * together with the movies from response.b.getData().
 */
package app.list.paging;

import java.util.List;

import model.Movie;
import app.model.PagedResponse;
import helpers.EpisodeIds;

public final class ArtistPreviousPageCallback implements rs.d_2<PagedResponse> {
    public final w4.x_2.d_2 loader;

    public final w4.x_2.a_2 callback;

    @Override
    public void b(
            rs.b_2<PagedResponse> call,
            rs.z_2<PagedResponse> response
    ) {
        if (response.a.q) {
            Integer previous;
            // loadSize is the requested page from loader.a, not a size: page 4 leads to
            // EpisodeIds.subtract(4, 1), while page 1 leads to null.
            int loadSize = ((Integer) this.loader.a).intValue();
            if (loadSize > 1) {
                Integer key = EpisodeIds.subtract((Integer) this.loader.a, 1);
                previous = key;
            } else {
                // The first page has no previous page
                previous = null;
            }
            List<Movie> body = response.b.getData();
            this.callback.a(previous, body);
        }
    }

    @Override
    public void a(
            rs.b_2<PagedResponse> call,
            Throwable t
    ) {
    }

    public ArtistPreviousPageCallback(
            w4.y_2 callback,
            w4.x_2.d_2 loader
    ) {
        this.loader = loader;
        this.callback = callback;
    }
}
