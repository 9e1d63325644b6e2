/*
 * When an ad closes, opens the captured item through the episodes loader, choosing the method from
 * a content-type string. Item, loader and type are fixed at construction, so each router serves
 * one ad show.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClosed;

import model.Movie;

public final class AdClosedRouter implements OnAdClosed {
    public final EpisodeAdapter.EpisodesLoader handler;

    public final String type;
    public final Movie item;

    public AdClosedRouter(Movie item, EpisodeAdapter.EpisodesLoader holder, String type) {
        this.handler = holder;
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onAdClosed() {
        EpisodeAdapter.EpisodesLoader h = handler;
        String key = type;
        Movie movieItem = this.item;
        // Only "streaming", "movie", "anime" and "serie" match; any other value throws
        // IllegalStateException, and a null type throws NullPointerException from the string
        // switch.
        switch (key) {
            case "streaming":
                h.openStreaming(movieItem);
                return;
            case "movie":
                h.openMovie(movieItem);
                return;
            case "anime":
                h.openAnime(movieItem);
                return;
            case "serie":
                h.openSerie(movieItem);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + key);
        }
    }
}
