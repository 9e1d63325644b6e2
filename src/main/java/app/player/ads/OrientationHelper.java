package app.player.ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;

import config.AdConfigProvider;
import databinding.RowPlayerEpisodesBinding;
import settings.PlayerSettings;

/**
 * The player's ad-gated episode list: its settings, the interstitial shown before an episode and the listener told of
 * a tap. Rows are AdBannerFlags holders that play their episode.
 */
public class OrientationHelper {

    public Context context;
    public PlayerSettings settings;
    public PlayerSettings settingsManager;
    public AdConfigProvider adConfigProvider;
    public MaxInterstitialAd interstitial;
    public ItemClickListener itemClickListener;

    /** Told when a row is tapped, before its episode plays. */
    public interface ItemClickListener {
        void onItemClick();
    }

    /** A row of the list: it plays its episode in the player. */
    public abstract static class AdBannerFlags {
        public static final int VIEW_TYPE = 0;
        public static final int defaultFlags = 0;
        public static final int value = 0;

        public final OrientationHelper outer;
        public final OrientationHelper owner;
        public final OrientationHelper this$0;
        public final RowPlayerEpisodesBinding binding;

        protected AdBannerFlags(OrientationHelper outer, RowPlayerEpisodesBinding binding) {
            this.outer = this.owner = this.this$0 = outer;
            this.binding = binding;
        }

        public abstract void playEpisode(episodes.Episode episode, int position, Context context);
    }
}
