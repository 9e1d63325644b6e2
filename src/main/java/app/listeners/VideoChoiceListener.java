/*
 * Responds to a choice in a list dialog by combining the chosen StreamOption URL with a fixed
 * MediaLink and passing both, with the episode, to the owner's handler.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.MediaLink;
import streams.StreamOption;

public final class VideoChoiceListener implements DialogInterface.OnClickListener {
    public final StreamPickCallback owner;
    public final Episode item;
    public final ArrayList links;
    public final List options;
    public final int index;



    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StreamPickCallback callback = this.owner;
        // which is the tapped row and indexes links; index was fixed at construction and picks the
        // MediaLink from options, so which 2 with index 0 pairs the third URL with the first link.
        String url = ((StreamOption) links.get(which)).url;
        MediaLink link = (MediaLink) options.get(index);
        callback.handler.onLinkSelected(this.item, url, link);
    }

    public VideoChoiceListener(StreamPickCallback owner, Episode item, ArrayList links, List options, int index) {
        this.owner = owner;
        this.item = item;
        this.links = links;
        this.options = options;
        this.index = index;
    }


}
