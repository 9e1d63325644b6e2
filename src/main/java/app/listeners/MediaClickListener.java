/*
 * Forwards a click on an episode row to the row holder's handlePremiumAccess, passing the episode
 * and position captured when the listener was built, so the holder alone decides what the click
 * does.
 */
package app.listeners;

import android.view.View;

import episodes.Episode;

public final class MediaClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Episode media;
    public final int position;

    public MediaClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int position) {
        this.host = episodeViewHolder;
        this.media = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.host.handlePremiumAccess(this.media, this.position);
    }
}
