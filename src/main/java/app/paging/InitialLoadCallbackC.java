/*
 * Passes the Movie list from res.b.getData() to the stored callback, with the constant 2, when
 * res.a.q is true. StarredPageSource routes its page-1 request here.
 */
package app.paging;

import model.Movie;

import java.util.List;

public final class InitialLoadCallbackC implements rs.d_2<app.model.PagedResponse> {

    public final w4.x_2.b_2 callback;

    public InitialLoadCallbackC(w4.z_2 cb) {
        callback = cb;
    }

    @Override public void a(rs.b_2<app.model.PagedResponse> call, Throwable t) {}
    @Override public void b(rs.b_2<app.model.PagedResponse> call, rs.z_2<app.model.PagedResponse> res) {
        if (res.a.q) {
            final List<Movie> movieList = res.b.getData();
            callback.a(movieList, 2);
        }
    }
}
