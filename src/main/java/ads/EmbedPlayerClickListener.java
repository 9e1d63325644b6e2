/*
 * Handles the in-app player row of the player sheet. It takes the URL of the tapped quality and
 * passes it, together with the movie, video position and content item, to CastAdapter.startStream
 * through the picker's adapter. Then it dismisses the sheet.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import model.ContentItem;
import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

public final class EmbedPlayerClickListener implements View.OnClickListener {
    public final QualityPickerCallback picker;
    public final Movie media;
    /**
     * Index of the movie's video, passed to startStream as its position.
     */
    public final int position;
    public final ContentItem callback;
    public final ArrayList qualities;
    /**
     * Index of the tapped quality in qualities. Only that entry's url is read.
     */
    public final int index;
    public final Dialog dialog;

    public EmbedPlayerClickListener(QualityPickerCallback picker,
                                    Movie media,
                                    int position,
                                    ContentItem callback,
                                    ArrayList qualities,
                                    int index,
                                    Dialog dialog) {
        this.picker = picker;
        this.media = media;
        this.position = position;
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AdSettings.CastAdapter adapter = picker.parentHost.adapter;
        AdSettings.CastAdapter.startStream(
                adapter,
                media,
                position,
                callback,
                ((StreamOption) qualities.get(index)).url);
        // The sheet is dismissed once startStream has been called.
        dialog.dismiss();
    }
}
