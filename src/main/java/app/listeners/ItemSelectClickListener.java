/*
 * Starts playback of one chosen link of an episode when its view is clicked, then hides the dialog
 * the choice was made in. The link at index supplies both the URL and the MediaLink, which go with
 * position to the view holder's openInternalPlayer.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.MediaLink;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder controller;
    public final Episode items;
    public final int position;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        EpisodeAdapter.EpisodeViewHolder ctrl = controller;
        Episode episode = items;
        // index must lie within the episode's link list, or get fails before the player opens and
        // the dialog stays visible.
        String url = episode.getLinks().get(index).getUrl();
        MediaLink episodeFile = episode.getLinks().get(index);
        ctrl.openInternalPlayer(position, episode, episodeFile, url);
        // Uses hide rather than dismiss, so the dialog stays attached and can be shown again.
        dialog.hide();
    }

    public ItemSelectClickListener(int position,
                                   int index,
                                   Dialog dialog,
                                   Episode items,
                                   EpisodeAdapter.EpisodeViewHolder controller) {
        this.controller = controller;
        this.items = items;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }
}
