/*
 * On tap, takes the stream option at position from list and the media link at index size from the
 * episode. It then asks the quality callback's holder to play that stream and hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.MediaLink;
import streams.StreamOption;

import java.util.ArrayList;

public final class SelectItemClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QualitySelectCallback adapter;
    public final int position;
    public final ArrayList list;
    /**
     * Despite its name, this value is used as an index into the episode's media links, and it is
     * also passed first to playStream.
     */
    public final int size;
    public final Episode item;


    public SelectItemClickListener(QualitySelectCallback adapter, Episode episode, int size, ArrayList list, int position, Dialog dialog) {
        this.adapter = adapter;
        this.item = episode;
        this.size = size;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both lookups run before the dialog hides, so an out-of-range position or size throws and
        // leaves the dialog showing.
        StreamOption stream = (StreamOption) list.get(position);
        MediaLink media = item.getMediaLinks().get(size);
        adapter.holder.playStream(size, item, media, stream.link);
        dialog.hide();
    }
}
