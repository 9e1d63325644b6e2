/*
 * Handles a click by handing the first stream option's url and the episode media to
 * AppUtils.openWithVlc, using a context taken from the callback's adapter, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import series.EpisodeMedia;
import streams.StreamOption;
import ug.AppUtils;

/** The player sheet's VLC button for an episode of the episode list: plays its resolved stream in VLC. */
public final class EpisodeVlcClickListener implements View.OnClickListener {
    public final QualitySelectionCallback callback;
    public final ArrayList<StreamOption> options;
    public final EpisodeMedia media;
    public final Dialog dialog;
    public final int kind;

    public EpisodeVlcClickListener(QualitySelectionCallback callback, ArrayList<StreamOption> options, EpisodeMedia media,
                                   Dialog dialog, int kind) {
        this.callback = callback;
        this.options = options;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only index 0 is read, so options needs at least one entry; an empty list throws before
        // the dialog is hidden.
        AppUtils.openWithVlc(callback.adapter.outer.context, options.get(0).url, media, null);
        dialog.hide();
    }
}
