/*
 * Forwards the episodes from a reply to the stored callback when res.a.q is true. The key passed
 * with them is derived from the requested page params.a, or is null when that page is 1 or lower.
 */
package app.paging;

import episodes.Episode;

import java.util.List;

import a1.a1_2;

import org.jetbrains.annotations.NotNull;

public final class FolderPreviousKeyCallback implements rs.d_2<Episode> {

    public final w4.x_2.d_2 params;
    public final w4.x_2.a_2 callback;

    public FolderPreviousKeyCallback(w4.y_2 cb, w4.x_2.d_2 p) {
        params   = p;
        callback = cb;
    }

    @Override
    public void a(@NotNull rs.b_2<Episode> call, @NotNull Throwable t) {

    }

    @Override
    public void b(@NotNull rs.b_2<Episode> call, @NotNull rs.z_2<Episode> res) {
        if (res.a.q) {
            Integer key = null;
            // Example: for page 1 the key stays null; for page 3 it becomes a1_2.g(3, 1).
            if ((Integer) params.a > 1) {
                key = a1_2.g((Integer) params.a, 1);
            }
            List<Episode> episodeList = res.b.getEpisodes();
            callback.a(key, episodeList);
        }
    }
}
