/*
 * Plays one episode of the player's episode row after a Vungle ad: the row, episode, list position
 * and context kept from construction go to the row's playEpisode when the ad ends. No other
 * callback acts, so an error leaves the episode unplayed.
 */
package app.player.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The player's episode row: plays the episode when the Vungle ad ends (as {@link VunglePlayListener2} does for the
 * ad-gated list).
 */
public final class VunglePlayCallback3 implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final episodes.Episode episode;
    public final int position;
    public final Context context;

    /**
     * Arguments come in a different order from the fields: position, context, episode, then
     * holder.
     */
    public VunglePlayCallback3(int position, Context context, episodes.Episode episode, EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Runs whether or not the ad was completed or its call-to-action clicked.
        holder.playEpisode(episode, position, context);
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
