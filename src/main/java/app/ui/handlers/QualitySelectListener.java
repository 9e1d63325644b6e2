/*
 * Receives the result of a quality lookup for one MediaItem2. With several options it lists their
 * quality labels in an alert dialog and hands the choice to QualityDialogListener. With one option
 * it plays the first option's url at once and logs it. A failed lookup shows a short Error toast.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;

import media.MediaItem2;
import filelink.api.QualityFetcher;
import logging.Logger;
import streams.StreamOption;

import java.util.ArrayList;

public final class QualitySelectListener implements QualityFetcher.QualityListener {

    public final MediaItem2 media;
    public final EpisodeAdapter2.EpisodeViewHolder callback;

    public QualitySelectListener(EpisodeAdapter2.EpisodeViewHolder callback, MediaItem2 media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean hasMultiple) {
        MediaItem2 media = this.media;
        EpisodeAdapter2.EpisodeViewHolder c = this.callback;

        if (hasMultiple) {
            // The null check guards only this branch; the single-option branch reads
            // options.get(0) directly, so there options must hold at least one entry.
            if (options == null) {
                Toast.makeText(c.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }

            int size = options.size();
            CharSequence[] qualities = new CharSequence[size];

            // Labels keep the list order, so an index picked in the dialog maps straight back to
            // options.
            for (int i = 0; i < size; i++) {
                qualities[i] = options.get(i).quality;
            }

            androidx.appcompat.app.g_2.a_2 builder =
                    new androidx.appcompat.app.g_2.a_2(c.adapter.context,
                            R.style.MyAlertDialogTheme);

            builder.setTitle(c.adapter.context.getString(R.string.select_qualities));
            builder.a.m = true;
            builder.setItems(qualities, new QualityDialogListener(this, options, media));
            builder.m();

        } else {
            c.playDirect(0, media, options.get(0).url);
            Logger.DEFAULT.log("URL IS :%s", new Object[]{options.get(0).url});
        }
    }

    @Override
    public void onError() {
        Toast.makeText(callback.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
