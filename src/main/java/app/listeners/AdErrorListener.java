package app.listeners;

import com.appnext.core.callbacks.OnAdError;

import ads.AdSettings.CastAdapter;

public final class AdErrorListener implements OnAdError {
    public final int mode;

    public AdErrorListener(int mode) {
        this.mode = mode;
    }

    // Ad errors are ignored; only the holder class of the current mode is touched.
    @Override
    public final void adError(String str) {
        // The value read is discarded and nothing reaches the caller.
        switch (this.mode) {
            case 0:
                int episodeViewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            default:
                int castViewType = CastAdapter.VIEW_TYPE;
                return;
        }
    }
}
