/*
 * Appodeal interstitial callbacks for one movie. Only closing the interstitial acts, by starting
 * the player's default stream for that movie. Load, show, click, failure and expiry do nothing, so
 * a failed load or show starts no playback here.
 */
package app.player;

import com.appodeal.ads.InterstitialCallbacks;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class PlayerInterstitialCallbacks implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final Movie item;

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public final void onInterstitialFailedToLoad() {

    }

    @Override
    public final void onInterstitialShown() {

    }

    @Override
    public final void onInterstitialShowFailed() {

    }

    @Override
    public final void onInterstitialClicked() {

    }

    @Override
    public final void onInterstitialClosed() {
        // Playback waits until the viewer closes the ad.
        this.player.playDefaultStream(this.item);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    public PlayerInterstitialCallbacks(EasyPlexMainPlayer player, Movie item) {
        this.player = player;
        this.item = item;
    }
}
