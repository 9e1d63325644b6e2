package app.player.ads;

import android.content.Context;

import databinding.RowPlayerEpisodesBinding;

/**
 * The names the player's episode-row ad listeners use: {@link EpisodePlayer} is a row of the ad-gated episode list
 * (OrientationHelper.AdBannerFlags is one).
 */
public final class AuthState {

    private AuthState() {
    }

    /** A row of the list: it plays its episode in the player. */
    public abstract static class EpisodePlayer extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final OrientationHelper outer;
        public final OrientationHelper owner;
        public final OrientationHelper this$0;
        public final RowPlayerEpisodesBinding binding;

        protected EpisodePlayer(OrientationHelper outer, RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.outer = this.owner = this.this$0 = outer;
            this.binding = binding;
        }

        public abstract void playEpisode(episodes.Episode episode, int position, Context context);
    }
}
