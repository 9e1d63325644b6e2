package app.player;

import com.appnext.core.callbacks.OnAdClosed;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/**
 * Appnext's interstitial-closed callback of the player's movie (DialogActionListener 3): the movie's default stream
 * starts once the ad is closed, as after the other networks' interstitials.
 */
public final class AdClosedCallback implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final Movie movie;
    public final int kind;

    public AdClosedCallback(EasyPlexMainPlayer player, Movie movie, int kind) {
        this.player = player;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        player.playDefaultStream(movie);
    }
}
