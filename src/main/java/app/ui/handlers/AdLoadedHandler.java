/*
 * Handles the ad SDK's loaded callback by branching on a kind fixed at construction: kind 0 reads
 * a static value from the episode view holder, and every other kind reads the streaming activity's
 * default flags. Neither value is used further.
 */
package app.ui.handlers;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.selsania.ui.streaming.StreamingetailsActivity;

public final class AdLoadedHandler implements OnAdLoaded {
    public final int kind;

    public AdLoadedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        // Only static fields are read; nothing else happens when the ad loads.
        switch (kind) {
            case 0: {
                int viewType = EpisodeAdapter2.EpisodeViewHolder.viewType;
                break;
            }
            default: {
                int flags = StreamingetailsActivity.defaultFlags;
            }
        }
    }
}
