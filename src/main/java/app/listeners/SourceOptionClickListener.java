/*
 * Acts on a tap on a source option in an episode dialog: kind 0 opens the internal player, and any
 * other kind opens an external app. Both then hide the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.MediaLink;
import ug.AppUtils;

public final class SourceOptionClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode item;
    public final int kind;

    public SourceOptionClickListener(int position, int kind, Dialog dialog, Episode item, EpisodeAdapter.EpisodeViewHolder owner) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
        case 0: {
            // Kind 0 always takes the first media link for the lookup, but still passes position
            // on to openInternalPlayer. An empty link list throws IndexOutOfBoundsException.
            MediaLink media = (MediaLink) item.getMediaLinks().get(0);
            String quality = media.getUrl();
            owner.openInternalPlayer(position, item, (MediaLink) item.getMediaLinks().get(0), quality);
            // The dialog is hidden only after the player call returns without throwing.
            dialog.hide();
            break;
        }
        default: {
            // Here position selects the link, so it must be a valid index into getMediaLinks();
            // the adapter's activity and app config go to AppUtils.openExternal.
            AppUtils.openExternal(owner.adapter.activity, ((MediaLink) item.getMediaLinks().get(position)).getUrl(), item, owner.adapter.appConfig);
            dialog.hide();
            break;
        }
        }
    }

}
