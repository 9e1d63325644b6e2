/*
 * Hands the episode list from res.b.getEpisodes() to the stored callback, together with the
 * constant 2, but only when res.a.q is true.
 */
package app.paging;

import episodes.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FolderInitialLoadCallback implements rs.d_2<Episode> {

    public FolderInitialLoadCallback(w4.z_2 cb) {
        callback = cb;
    }

    /**
     * Typed as w4.x_2.b_2, so the w4.z_2 given to the constructor must be a subtype of it.
     */
    public final w4.x_2.b_2 callback;

    @Override
    public void a(@NotNull rs.b_2<Episode> call, @NotNull Throwable t) {

    }

    @Override
    public void b(@NotNull rs.b_2<Episode> call,
                  @NotNull rs.z_2<Episode> res) {
        if (res.a.q) {
            List<Episode> episodeList = res.b.getEpisodes();
            callback.a(episodeList, 2);
        }
    }
}
