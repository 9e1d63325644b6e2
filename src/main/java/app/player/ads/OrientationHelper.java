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
    public MaxInterstitialAd maxInterstitialAd;
    public AdConfigProvider authManager;
    public ItemClickListener itemClickListener;

    /** Told when a row is tapped, before its episode plays. */
    public interface ItemClickListener {
        void onItemClick();
    }

    /** A row of the list: it plays its episode in the player. */
    public abstract static class AdBannerFlags extends AuthState.EpisodePlayer {
        public static final int VIEW_TYPE = 0;
        public static final int defaultFlags = 0;
        public static final int value = 0;

        protected AdBannerFlags(OrientationHelper outer, RowPlayerEpisodesBinding binding) {
            super(outer, binding);
        }
    }
}
