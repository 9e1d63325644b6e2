/*
 * Handles the result of a quality fetch for an episode. With several qualities it lists their
 * labels in a dialog and hands the choice to QualityDialogClickListener. With a single quality it
 * starts the anime stream from the first link, and on error it shows a toast.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;

import java.util.ArrayList;

import filelink.api.QualityFetcher;
import media.MediaItem2;
import streams.StreamOption;

public final class QualitySelectionCallback2 implements QualityFetcher.QualityListener {
    public final EpisodeAdapter2.EpisodeViewHolder owner;
    public final MediaItem2 media;

    public QualitySelectionCallback2(EpisodeAdapter2.EpisodeViewHolder owner, MediaItem2 media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> streams, boolean isMultiQuality) {
        if (isMultiQuality) {
            if (streams != null) {
            // Labels are filled in index order, so dialog row i matches streams.get(i) in the list
            // passed to the click listener.
            CharSequence[] availableQualities = new CharSequence[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                availableQualities[i] = streams.get(i).label;
            }

            AlertDialog.Builder b = new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
            b.setTitle(owner.adapter.context.getString(R.string.select_qualities));
            b.setCancelable(true);
            b.setItems(availableQualities, new QualityDialogClickListener(this, streams, media));
            b.show();
        } else {
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The single-quality path expects at least one stream; a null or empty list throws
            // here.
            EpisodeAdapter2.EpisodeViewHolder.startAnimeStream(owner, media, streams.get(0).link);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
