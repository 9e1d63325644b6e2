package com.selsania.ui.animes;

/**
 * The anime screen's player-choice sheet of a resolved link: the episode-links callback under the names its
 * buttons read (observer, handler, listener, owner).
 */
public final class AnimeDialogHost {
    public final AnimeDetailsActivity.StreamCallback observer;
    public final AnimeDetailsActivity.ExternalPlayerHandler handler;
    public final AnimeDetailsActivity.VlcLauncher listener;
    public final AnimeDetailsActivity.Host owner;

    public AnimeDialogHost(AnimeDetailsActivity.EpisodeStreamCallback callback) {
        this.observer = callback;
        this.handler = callback;
        this.listener = callback;
        this.owner = callback;
    }
}
