/*
 * Forwards the Movie list from a reply whose res.a.q is true, paired with a key taken from the
 * requested page params.a. The key is null when that page is 1 or lower, otherwise
 * a1_2.g(params.a, 1). FilePageSource's d routes its replies here.
 */
package app.paging;

import app.model.PagedResponse;
import model.Movie;

import java.util.List;

import a1.a1_2;

import org.jetbrains.annotations.NotNull;

public final class NextKeyCallbackAlt implements rs.d_2<PagedResponse> {

    public final w4.x_2.d_2 params;
    public final w4.x_2.a_2 callback;

    public NextKeyCallbackAlt(w4.y_2 cb, w4.x_2.d_2 p) {
        params   = p;
        callback = cb;
    }

    @Override
    public void a(@NotNull rs.b_2<PagedResponse> call, @NotNull Throwable t) {}

    @Override
    public void b(@NotNull rs.b_2<PagedResponse> call, @NotNull rs.z_2<PagedResponse> res) {
        if (res.a.q) {
            Integer key = null;
            // Example: page 1 leaves the key null; page 4 gives a1_2.g(4, 1).
            if ((Integer) params.a > 1) {
                key = a1_2.g((Integer) params.a, 1);
            }
            final List<Movie> movieList = res.b.getData();
            callback.a(key, movieList);
        }
    }
}
