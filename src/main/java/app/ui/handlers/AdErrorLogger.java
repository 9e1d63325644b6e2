/*
 * Ad error callback that ignores the message and reads a static view-type field.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorLogger implements OnAdError {
    @Override
    public final void adError(String e) {
        int lengthWithPadding = EpisodeAdapter2.EpisodeViewHolder.viewType;
    }
}
