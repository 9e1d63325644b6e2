/*
 * Vungle play callback for a movie row. When the ad ends, the stored movie plays through the
 * holder's adapter, and another ad is loaded for the configured placement. The other play events
 * do nothing, including the single-argument onAdEnd.
 */
package app.player.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements PlayAdCallback {
    public final MoviesAdapter.MovieViewHolder holder;
    public final model.Movie item;

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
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

    public VunglePlayCallback(MoviesAdapter.MovieViewHolder movieViewHolder, model.Movie movie) {
        this.holder = movieViewHolder;
        this.item = movie;
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        MoviesAdapter.MovieViewHolder movieViewHolder = this.holder;
        MoviesAdapter.playMovie(movieViewHolder.this$0, this.item);
        // Requests the next ad with the placement id read from the adapter's settings at this
        // moment, reporting through VungleLoadCallback.
        Vungle.loadAd(movieViewHolder.this$0.settings.getConfig().getVunglePlacementId(), new VungleLoadCallback());
    }
}
