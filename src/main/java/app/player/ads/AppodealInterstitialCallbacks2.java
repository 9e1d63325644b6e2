/*
 * Puts an Appodeal interstitial in front of movie playback. Once the ad loads it is shown on the
 * helper's activity, and closing it calls PlayerEventsHelper.playMovie with the stored movie. The
 * failure, expiry and click callbacks are empty, so from this listener the movie starts only after
 * a close.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class AppodealInterstitialCallbacks2 implements InterstitialCallbacks {
    public final PlayerEventsHelper owner;
    public final Movie item;

    @Override
    public final void onInterstitialLoaded(boolean isLoaded) {

        // Ad-type code 3 is passed as given, and the helper's activity must be an
        // EasyPlexMainPlayer for this cast.
        Appodeal.show((EasyPlexMainPlayer)this.owner.activity, 3);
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
        this.owner.playMovie(this.item);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    public AppodealInterstitialCallbacks2(PlayerEventsHelper owner, Movie item) {
        this.owner = owner;
        this.item = item;
    }
}
