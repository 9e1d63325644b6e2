/*
 * Appnext close callback: once the ad is dismissed, it starts playback of the stored live TV item
 * through the adapter that owns the stored row holder.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final model.Movie movie;

    public AdClosedListener(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, model.Movie movie) {
        this.holder = liveTvViewHolder;
        this.movie = movie;
    }

    @Override
    public final void onAdClosed() {
        LiveTvAdapter.playLiveTv(this.holder.this$0, this.movie);
    }
}
