package app.player.ads;

import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import androidx.appcompat.app.AlertDialog;

import app.listeners.StreamDialogClickListener;
import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;
import filelink.api.QualityFetcher;

import java.util.ArrayList;

/**
 * ============================================================
 *  QualityCallback
 * ============================================================
 *
 *  WHAT IT DOES:
 *  Implements QualityFetcher.QualityListener — receives the
 *  quality options found for a stream link.
 *
 *  TWO FLOWS:
 *  A) Picker requested:
 *     → Show a dialog with all quality options
 *  B) Otherwise:
 *     → Start playback with the first quality
 * ============================================================
 */
public final class QualityCallback implements QualityFetcher.QualityListener {

    // References to adapter fields (the outer class = MoviesAdapter)
    public final Movie media;    // Movie object with all stream data
    /**
     * Used as media.getStreams().get(index) in flow B, so it must be a valid stream index for this
     * movie.
     */
    public final int index;      // Which stream index to use
    public final MoviesAdapter owner;    // MoviesAdapter — access to `context`, etc.

    /**
     * Called when QualityFetcher has the quality options.
     *
     * @param qualityList      ArrayList of StreamOption objects (one per quality)
     * @param showQualitySheet If true: show a quality picker dialog
     *                         If false: use the first quality
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> qualityList, boolean showQualitySheet) {
        // The null check below guards only the picker flow. Flow B calls qualityList.get(0), so
        // the list must be non-null and non-empty or it throws.
        if (showQualitySheet) {
            // ── Flow A: Show quality picker dialog ──────────────────────────
            if (qualityList != null) {
                // ── STEP 1: Build quality label array for dialog ─────────────
                CharSequence[] qualityLabels = new CharSequence[qualityList.size()];

                // Labels keep the list order, so the row index that StreamDialogClickListener
                // receives maps to qualityList.get(i).
                for (int i = 0; i < qualityList.size(); i++) {
                    qualityLabels[i] = qualityList.get(i).label;
                }

                // ── STEP 2: Create and show quality picker dialog ────────────
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                        owner.context, R.style.MyAlertDialogTheme);

                dialogBuilder.setTitle(owner.context.getString(R.string.select_qualities));
                // Back or an outside tap dismisses the dialog without starting playback.
                dialogBuilder.setCancelable(true);

                // ── STEP 3: Set click listener for quality options ────────────
                // StreamDialogClickListener handles what happens when user picks a quality
                dialogBuilder.setItems(qualityLabels, new StreamDialogClickListener(
                        this,        // Pass this listener to the click handler
                        media,       // Movie object
                        index,       // Stream index
                        qualityList  // Full list of qualities for picking
                ));

                // owner.context must be the EasyPlexMainPlayer activity, because flow B casts it
                // to that type.
                dialogBuilder.show();

            } else {
                // A null list with the picker requested only shows a short toast, and nothing
                // plays.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // ── Flow B: auto-start playback with the first quality ──────────
            PlaybackParams externalPlayRequest = PlaybackParams.create(
                    media.getId(),
                    null,
                    media.getStreams().get(index).getTitle(),
                    "0",
                    media.getReferer(),
                    qualityList.get(0).url,          // First quality URL
                    media.getSource(),
                    null,
                    null, null, null, null, null, null, null, null,
                    media.getType(),
                    media.getStreams().get(index).getPosition(),
                    media.getRating(),
                    media.getGenre(),
                    media.getYear(),
                    media.getOverview(),
                    owner.subtitleUrl,
                    null,
                    media.getPosterUrl(),
                    media.getStreams().get(index).getStartTime(),
                    media.getStreams().get(index).getEndTime(),
                    media.getStreams().get(index).getIntroEnd()
            );

            // Start playback
            ((EasyPlexMainPlayer) owner.context).startPlayback(externalPlayRequest);
        }
    }

    /**
     * Called if QualityFetcher fails.
     */
    @Override
    public final void onError() {
        // A failure only shows a toast. Nothing is retried and no playback starts.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Constructor — stores references to the outer adapter and the data.
     *
     * @param owner  MoviesAdapter instance (used for context and subtitleUrl)
     * @param media  Movie object being played
     * @param index  Stream index
     */
    public QualityCallback(MoviesAdapter owner, Movie media, int index) {
        this.owner = owner;
        this.media = media;
        this.index = index;
    }
}
