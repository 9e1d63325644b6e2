/*
 * Reacts to the ad SDK's opened callback by switching on the kind given at construction: 0 reads
 * the episode view holder's static view type, and any other value reads the streaming activity's
 * default flags.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdOpened;
import com.selsania.ui.streaming.StreamingetailsActivity;

public final class AdOpenedHandler implements OnAdOpened {
    public final int kind;

    public AdOpenedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Only static fields are read; nothing else happens when the ad opens.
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
