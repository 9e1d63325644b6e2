/*
 * Ad-close callback that resumes an episode action held back while an ad was shown. The view
 * holder, episode, position and play flag are captured at construction. When the ad closes, the
 * episode is either handed to the holder's selection handler or opened through the holder's
 * adapter.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

public final class AdCloseListener implements OnAdClosed {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final boolean playSelected;
    public final Episode episode;
    public final int position;

    public AdCloseListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean playSelected, Episode episode, int position) {
        this.viewHolder = episodeViewHolder;
        this.playSelected = playSelected;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.viewHolder;
        boolean playSelected = this.playSelected;
        Episode episode = this.episode;
        // When playSelected is true, the stored position goes to onEpisodeSelected. When it is
        // false, the position is ignored and the episode is opened through the holder's adapter.
        if (playSelected) {
            episodeViewHolder.onEpisodeSelected(episode, this.position);
        } else {
            EpisodeAdapter.openEpisode(episodeViewHolder.getAdapter(), episode);
        }
    }
}
