/*
 * Handles the reply to the first-page request that ArtistPageSource.e makes. When response.a.q is
 * set, it passes the movies from response.b.getData() and the key 2 to the stored loader. The
 * Throwable path forwards nothing.
 */
package app.list.paging;

import java.util.List;

import model.Movie;
import app.model.PagedResponse;

public final class ArtistInitialLoadCallback implements rs.d_2<PagedResponse> {

    public final w4.x_2.b_2 loader;

    @Override
    public void b(
            rs.b_2<PagedResponse> call,
            rs.z_2<PagedResponse> response
    ) {
        if (response.a.q) {
            List<Movie> body = response.b.getData();
            // The page after the initial one is page 2
            Integer next = 2;
            this.loader.a(body, next);
        }
    }

    @Override
    public void a(
            rs.b_2<PagedResponse> call,
            Throwable t
    ) {
    }

    public ArtistInitialLoadCallback(w4.z_2 loader) {
        this.loader = loader;
    }
}
