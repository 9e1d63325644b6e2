/*
 * Passes the Movie list from res.b.getData() to the stored callback, along with the constant 2,
 * once a reply with res.a.q true arrives. FilePageSource and FolderPageSource route their page-1
 * requests here.
 */
package app.paging;

import model.Movie;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class InitialLoadCallback implements rs.d_2<app.model.PagedResponse> {

    public InitialLoadCallback(w4.z_2 cb) {
        callback = cb;
    }

    public final w4.x_2.b_2 callback;

    @Override
    public void a(@NotNull rs.b_2<app.model.PagedResponse> call, @NotNull Throwable t) {

    }

    @Override
    public void b(@NotNull rs.b_2<app.model.PagedResponse> call,
                  @NotNull rs.z_2<app.model.PagedResponse> res) {
        if (res.a.q) {
            final List<Movie> movieList = res.b.getData();
            callback.a(movieList, 2);
        }
    }
}
