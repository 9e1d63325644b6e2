/*
 * Handles a click by passing the first stream option's url, the movie and the adapter's settings
 * manager to AppUtils.playLinkDirect, reaching the adapter through callback.loader, then hides the
 * dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import model.Movie;
import streams.StreamOption;
import ug.AppUtils;

/** The player sheet's MX Player button for a title's resolved stream: opens it in an external player. */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final QualityPickerCallback callback;
    public final ArrayList options;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(QualityPickerCallback callback, ArrayList options, Movie movie, Dialog dialog, int kind) {
        this.callback = callback;
        this.options = options;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = callback.loader.adapter;
        // options is a raw list, so the cast to StreamOption is checked only at runtime; an empty
        // list throws before the dialog is hidden.
        AppUtils.playLinkDirect(adapter.context, ((StreamOption) options.get(0)).url, movie, adapter.settingsManager);
        dialog.hide();
    }
}
