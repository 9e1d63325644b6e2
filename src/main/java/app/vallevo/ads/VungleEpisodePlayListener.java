/*
 * Vungle play callback bound to one details activity and one MediaItem2. Playback of that item
 * starts when the ad ends, and every other event is ignored.
 */
package app.vallevo.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import media.MediaItem2;

public final class VungleEpisodePlayListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 movie;

    public VungleEpisodePlayListener(final EpisodeDetailsActivity activity, final MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onAdStart(String s) {}

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        activity.startPlayback(movie);
    }

    @Override
    public void onAdViewed(String s) {}

    @Override
    public void onAdEnd(String s) {}

    @Override
    public void creativeId(String s) {}

    @Override
    public void onAdRewarded(String s) {}

    @Override
    public void onAdLeftApplication(String s) {}

    /**
     * A playback error starts nothing, because this callback is empty.
     */
    @Override
    public void onError(String s, VungleException e) {}

    @Override
    public void onAdClick(String s) {}
}
