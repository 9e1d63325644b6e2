package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorListener implements OnAdError {
    public final int type;

    /**
     * type 0 selects AdRequestOwner's holder class, and every other value selects
     * LiveTvViewHolder.
     */
    public AppnextAdErrorListener(int type) {
        this.type = type;
    }

    @Override
    public final void adError(String adError) {
        // Errors are ignored; only the holder class of the calling adapter is touched
        if (type == 0) {
            int viewType = Observer.AdRequestOwner.viewType;
        } else {
            int viewType = LiveTvAdapter.LiveTvViewHolder.viewType;
        }
    }

}
