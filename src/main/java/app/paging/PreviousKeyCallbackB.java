/*
 * Forwards the Movie list from a reply whose res.a.q is true, with a key from the requested page
 * params.a. The key is null when that page is 1 or lower, otherwise a1_2.g(params.a, 1).
 * TrashPageSource's d routes its replies here.
 */
package app.paging;

import model.Movie;

import java.util.List;

import a1.a1_2;

public final class PreviousKeyCallbackB implements rs.d_2<app.model.PagedResponse> {

    public final w4.x_2.d_2 params;
    public final w4.x_2.a_2 callback;

    public PreviousKeyCallbackB(w4.y_2 cb, w4.x_2.d_2 p) {
        params   = p;
        callback = cb;
    }

    @Override
    public void a(rs.b_2<app.model.PagedResponse> call, Throwable t) {}

    @Override
    public void b(rs.b_2<app.model.PagedResponse> call, rs.z_2<app.model.PagedResponse> res) {
        if (res.a.q) {
            Integer key = null;
            if ((Integer) params.a > 1) {
                key = a1_2.g((Integer) params.a, 1);
            }
            final List<Movie> movieList = res.b.getData();
            callback.a(key, movieList);
        }
    }
}
