package app.player.ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

/**
 * Appnext's interstitial-closed callback of the player's episode list (ActionClickListener3 5): the row plays the
 * episode once the ad is closed.
 */
public final class AppnextAdClosedListener implements OnAdClosed {
    public final int index;
    public final Context context;
    public final Episode episode;
    public final OrientationHelper.AdBannerFlags flags;

    public AppnextAdClosedListener(int index, Context context, Episode episode, OrientationHelper.AdBannerFlags flags) {
        this.index = index;
        this.context = context;
        this.episode = episode;
        this.flags = flags;
    }

    @Override
    public void onAdClosed() {
        flags.playEpisode(episode, index, context);
    }
}
