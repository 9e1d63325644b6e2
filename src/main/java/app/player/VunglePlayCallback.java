/*
 * Resumes movie playback on the held player when a Vungle ad finishes, through the three-argument
 * onAdEnd. The one-argument onAdEnd, errors and every other event do nothing, so playback depends
 * on which end callback the SDK delivers.
 */
package app.player;

import model.Movie;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

public final class VunglePlayCallback implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // Both flags are ignored, and the movie plays whatever they report.
        this.player.playDefaultStream(this.movie);
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void creativeId(String str) {
    }

    public VunglePlayCallback(EasyPlexMainPlayer mainPlayer, Movie movie) {
        this.player = mainPlayer;
        this.movie = movie;
    }
}
