/*
 * When an ad closes, this resumes the action the ad interrupted on one episode row. The stored
 * type decides whether the row's episode-click handler or its stream-info loader receives the
 * stored item.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem2;

public final class AdClosedListener implements OnAdClosed {
    public final String type;
    public final int index;
    public final EpisodeAdapter2.EpisodeViewHolder owner;
    public final MediaItem2 movie;


    public AdClosedListener(int i, MediaItem2 mediaItem2, EpisodeAdapter2.EpisodeViewHolder episodeViewHolder, String itemType) {
        this.owner = episodeViewHolder;
        this.type = itemType;
        this.movie = mediaItem2;
        this.index = i;
    }

    @Override
    public final void onAdClosed() {
        EpisodeAdapter2.EpisodeViewHolder holder = this.owner;
        String str = "serie";
        holder.getClass();
        // Only the exact string "serie" takes the episode path. Any other type, including a
        // different letter case, falls to loadStreamInfo, and a null type throws here.
        if (this.type.equals(str)) {
            holder.onEpisodeClicked(this.movie, this.index);
        } else {
            holder.loadStreamInfo(this.movie);
        }
    }
}
