package com.selsania.ui.animes;

/**
 * The anime screen as its in-app player button holds it (the episode-links callback under another name).
 */
public class AnimeDetailsHolder extends AnimeDetailsActivity.ExternalPlayerHandler {

    public AnimeDetailsHolder(AnimeDetailsActivity activity) {
        super(activity);
    }
}
