/*
 * Click handler for the easyplex player button that QualityChoiceCallback sets up. It plays the
 * first stream option through StreamHandler.playStream with the stored episode, source item and
 * index, then hides the dialog.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import app.response.HomeData;
import model.ContentItem;
import streams.StreamOption;

import java.util.ArrayList;

public final class StreamSelectClickListener implements View.OnClickListener {
    public final QualityChoiceCallback host;

    public final HomeData episode;

    public final ContentItem source;

    public final int index;

    public final ArrayList streams;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        StreamHandler streamHandler = this.host.owner.streamHandler;
        String videoUrl;
        // Always index 0, whatever option the dialog was opened for; an empty list throws
        // IndexOutOfBoundsException here.
        videoUrl = ((StreamOption) this.streams.get(0)).url;

        StreamHandler.playStream(streamHandler, this.episode, this.source, this.index, videoUrl);
        // Hiding runs only after playStream returns, so an exception there leaves the dialog on
        // screen.
        this.dialog.hide();
    }

    public StreamSelectClickListener(QualityChoiceCallback host, HomeData episode, ContentItem source, int index, ArrayList streams, Dialog dialog) {
        this.host = host;
        this.episode = episode;
        this.source = source;
        this.index = index;
        this.streams = streams;
        this.dialog = dialog;
    }
}
