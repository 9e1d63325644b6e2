/*
 * Forwards the episodes from a reply to the stored callback, but only when res.a.q is true. They
 * are paired with the key m_2.d(params.a, 1), built from the page this request asked for.
 */
package app.paging;

import androidx.appcompat.app.m_2;

import episodes.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FolderNextKeyCallback implements rs.d_2<Episode> {

    public final w4.x_2.a_2 callback;
    public final w4.x_2.d_2 params;

    public FolderNextKeyCallback(w4.y_2 cb, w4.x_2.d_2 p) {
        callback = cb;
        params   = p;
    }

    @Override
    public void a(@NotNull rs.b_2<Episode> call, @NotNull Throwable t) {

    }

    @Override
    public void b(@NotNull rs.b_2<Episode> call, @NotNull rs.z_2<Episode> res) {
        if (res.a.q) {
            List<Episode> episodeList = res.b.getEpisodes();
            // params.a must be an Integer, or this cast throws ClassCastException.
            callback.a(m_2.d((Integer) params.a, 1), episodeList);
        }
    }
}
