/*
 * Shows an Appodeal interstitial as soon as one loads and plays the captured episode at its row
 * position through the view holder once the ad closes. All other events are ignored, so a load or
 * show failure plays nothing from here.
 */
package app.player.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's episode row: shows the Appodeal interstitial once loaded and plays the episode when it closes (as
 * {@link AppodealInterstitialCallbacks} does for the ad-gated list).
 */
public final class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final episodes.Episode episode;
    public final int position;

    public AppodealInterstitialCallback(int position, Context context, episodes.Episode episode, EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The context is cast to the player activity, so this callback must be built with that
        // screen as its context.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // Playback waits for the close event, so the episode starts only after the ad is
        // dismissed.
        holder.playEpisode(episode, position, context);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
