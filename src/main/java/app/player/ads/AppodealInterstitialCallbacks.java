/*
 * Appodeal interstitial callbacks for the episode list. When an ad finishes loading, it is shown
 * on the player activity. When that ad closes, the stored episode is played through the
 * banner-flags helper. Clicks, expiry and load or show failures are ignored.
 */
package app.player.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final OrientationHelper.AdBannerFlags bannerFlags;
    public final Context context;
    public final episodes.Episode episode;
    public final int position;

    public AppodealInterstitialCallbacks(int i, Context context, episodes.Episode episode, OrientationHelper.AdBannerFlags bannerFlags) {
        this.bannerFlags = bannerFlags;
        this.context = context;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialClosed() {
        // Passes the episode, list position and context that were captured at construction.
        this.bannerFlags.playEpisode(this.episode, this.position, this.context);
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // The stored context is cast to the player activity, so this callback must be built with
        // that activity as its context or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }
}
