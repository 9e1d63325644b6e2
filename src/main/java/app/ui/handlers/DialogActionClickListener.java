/*
 * Runs a playback choice from a dialog and then hides it, with action deciding how target and
 * payload are cast. Action 2 asks an EpisodeDetailsActivity to play an EpisodeMedia with that
 * media's own link. Action 0 leaves the switch and plays a MediaItem2 link through AppUtils, using
 * the adapter's context and settings.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import media.MediaItem2;
import series.EpisodeMedia;
import ug.AppUtils;

/**
 * action selects the casts: 0 plays an episode link, 2 plays from episode details; any other
 * action throws.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Parcelable payload;
    public final Dialog dialog;

    public DialogActionClickListener(Object object, Parcelable parcelable, Dialog dialog, int n) {
        this.action = n;
        this.target = object;
        this.payload = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        Dialog dialog = this.dialog;
        Parcelable object = this.payload;
        Object object2 = this.target;
        // The playback branches only hide the dialog.
        switch (n) {
            default:
                // Throwing happens before any hide call, so for an action such as 1 the dialog
                // stays open.
                throw new IllegalStateException("action " + n);
            case 2: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) object2;
                EpisodeMedia media = (EpisodeMedia) object;
                int lastPosition = EpisodeDetailsActivity.lastPosition;
                activity.playEpisode(media, media.getLink());
                dialog.hide();
                return;
            }
            case 0:
        }
        // Reached only for action 0; target must be an EpisodeViewHolder so that its enclosing
        // EpisodeAdapter2 can supply the context and settings.
        EpisodeAdapter2.EpisodeViewHolder holder = (EpisodeAdapter2.EpisodeViewHolder) object2;
        MediaItem2 media = (MediaItem2) object;
        EpisodeAdapter2 itemAdapter = holder.this$0;
        AppUtils.playMediaLink(itemAdapter.context, media.getLink(), media, itemAdapter.settingsManager);
        dialog.hide();
    }
}
