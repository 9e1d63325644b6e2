/*
 * Click handler that plays one stream option at a fixed position in the list given by a
 * QualityChoiceCallback. It passes the option to StreamHandler.playStream with the stored episode,
 * source item and index, then hides the dialog that held the button.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import app.response.HomeData;
import model.ContentItem;
import streams.StreamOption;

import java.util.ArrayList;

public final class IndexedStreamClickListener implements View.OnClickListener {
    public final QualityChoiceCallback host;

    public final HomeData episode;

    public final ContentItem source;

    /**
     * Passed to playStream unchanged; it is separate from streamIndex, which only selects the URL
     * from streams.
     */
    public final int index;

    public final ArrayList streams;

    public final int streamIndex;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        StreamHandler streamHandler = this.host.owner.streamHandler;
        // streamIndex must lie within streams, or get throws IndexOutOfBoundsException before
        // anything plays.
        String videoUrl = ((StreamOption) this.streams.get(this.streamIndex)).url;
        StreamHandler.playStream(streamHandler, this.episode, this.source, this.index, videoUrl);
        // Runs only after playStream returns, so an exception there leaves the dialog visible.
        this.dialog.hide();
    }

    public IndexedStreamClickListener(QualityChoiceCallback host, HomeData episode, ContentItem source, int index, ArrayList streams, int streamIndex, Dialog dialog) {
        this.host = host;
        this.episode = episode;
        this.source = source;
        this.index = index;
        this.streams = streams;
        this.streamIndex = streamIndex;
        this.dialog = dialog;
    }
}
