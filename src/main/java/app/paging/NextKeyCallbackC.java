/*
 * Forwards the Movie list from res.b.getData() to the stored callback when res.a.q is true. It is
 * paired with the key m_2.d(params.a, 1), derived from the page this request asked for.
 * StarredPageSource's c routes its replies here.
 */
package app.paging;

import androidx.appcompat.app.m_2;

import model.Movie;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NextKeyCallbackC implements rs.d_2<app.model.PagedResponse> {

    public final w4.x_2.a_2 callback;

    public final w4.x_2.d_2 params;

    public NextKeyCallbackC(w4.y_2 cb, w4.x_2.d_2 p) {
        callback = cb;
        params   = p;
    }

    @Override public void a(@NotNull rs.b_2<app.model.PagedResponse> call, @NotNull Throwable t) {}

    @Override public void b(@NotNull rs.b_2<app.model.PagedResponse> call, @NotNull rs.z_2<app.model.PagedResponse> res) {
        if (res.a.q) {
            final List<Movie> movieList = res.b.getData();
            callback.a(m_2.d((Integer) params.a, 1), movieList);
        }
    }
}
