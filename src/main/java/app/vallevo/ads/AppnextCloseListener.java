/*
 * Resumes the step an Appnext ad interrupted once the ad closes. An integer kind, chosen by
 * whoever builds the listener, decides how target and payload are cast and which method receives
 * the payload.
 */
package app.vallevo.ads;

import android.os.Parcelable;

import com.appnext.core.callbacks.OnAdClosed;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import ads.AdSettings;
import model.ContentItem;
import media.MediaItem2;

public final class AppnextCloseListener implements OnAdClosed {
    public final int kind;
    public final Object target;
    public final Parcelable payload;

    public AppnextCloseListener(Object target, Parcelable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        // kind 0 continues episode playback, any other kind continues with the cast adapter
        switch (this.kind) {
            // Kind 0 needs target to be an EpisodeDetailsActivity and payload a MediaItem2; any
            // other pairing makes the cast throw ClassCastException.
            case 0: {
                int i = EpisodeDetailsActivity.defaultFlags;
                ((EpisodeDetailsActivity) this.target).playMedia((MediaItem2) this.payload);
                return;
            }
            // Values such as 1 or 5 land here and need an AdSettings.CastAdapter target with a
            // ContentItem payload, or the casts fail.
            default: {
                int flags = AdSettings.CastAdapter.defaultFlags;
                ((AdSettings.CastAdapter) this.target).cast((ContentItem) this.payload);
                return;
            }
        }
    }
}
