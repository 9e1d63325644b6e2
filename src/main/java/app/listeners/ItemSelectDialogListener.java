/*
 * Handles a pick in a list dialog by sending the episode, the URL of the chosen stream option and
 * one media link to the owner's target.playStream.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.MediaLink;
import streams.StreamOption;

public final class ItemSelectDialogListener implements DialogInterface.OnClickListener {
    public final ArrayList names;
    public final List items;
    public final int position;
    public final QualityPickCallback owner;
    public final Episode item;

    public ItemSelectDialogListener(QualityPickCallback owner, Episode item, ArrayList names, List items, int position) {
        this.owner = owner;
        this.item = item;
        this.names = names;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickCallback s = owner;
        // i indexes names, whose elements must be StreamOption; an index outside the list throws.
        String url = ((StreamOption) names.get(i)).url;
        // The link comes from the fixed constructor position, not from i, so the same link is sent
        // whichever entry is picked.
        MediaLink selectedMovie = (MediaLink) items.get(position);
        s.target.playStream(item, url, selectedMovie);
    }
}
