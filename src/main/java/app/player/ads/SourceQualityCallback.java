package app.player.ads;

import android.widget.Toast;

import com.selsania.R;

import androidx.appcompat.app.AlertDialog;

import filelink.api.QualityFetcher;
import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

/**
 * ============================================================
 *  SourceQualityCallback
 * ============================================================
 *
 *  WHAT IT DOES:
 *  Implements QualityFetcher.QualityListener.
 *  When the quality options for a source URL are available,
 *  this decides: show quality picker dialog OR play directly.
 *
 * SIMILAR TO: QualityCallback and AnimeSourceCallback
 * but uses playLink(media, url) instead of PlaybackParams directly.
 * ============================================================
 */
public final class SourceQualityCallback implements QualityFetcher.QualityListener {

    public final Movie media;          // Movie object being played
    public final MoviesAdapter owner;  // Outer adapter (for context and playLink)

    /**
     * Called when QualityFetcher has the quality options.
     *
     * @param sources            List of quality options
     *                           Each StreamOption has a label and URL
     * @param showQualityPicker  If true: show quality picker dialog
     *                           If false: play first quality directly
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> sources, boolean showQualityPicker) {
        // The null check below covers only the picker flow. Flow B calls sources.get(0), so the
        // list must be non-null and non-empty or it throws.
        if (showQualityPicker) {
            // ── Flow A: Let user choose quality ─────────────────────────────
            if (sources != null) {
                // Build the quality label array for the dialog
                CharSequence[] qualityLabels = new CharSequence[sources.size()];

                // Labels keep the list order, so row i in the dialog is sources.get(i) in
                // QualityPickListener.
                for (int i = 0; i < sources.size(); i++) {
                    qualityLabels[i] = sources.get(i).label;
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                        owner.context, R.style.MyAlertDialogTheme);

                dialogBuilder.setTitle(owner.context.getString(R.string.select_qualities));
                // Back or an outside tap closes the dialog without calling playLink.
                dialogBuilder.setCancelable(true);

                // Handle quality selection → play the selected quality
                dialogBuilder.setItems(qualityLabels, new QualityPickListener(
                        this,   // Pass this SourceQualityCallback so the listener can call playLink
                        media,
                        sources
                ));

                // owner.context must be able to host a dialog, since it is used to build one here.
                dialogBuilder.show();
            } else {
                // A null list with the picker requested only shows a toast, and nothing plays.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // ── Flow B: Play the first quality directly ──────────────────────
            owner.playLink(media, sources.get(0).url);
        }
    }

    /** Called if QualityFetcher fails. */
    @Override
    public final void onError() {
        // A failure only shows a toast. playLink is not called and nothing is retried.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Constructor — stores references to the adapter and movie.
     *
     * @param owner The MoviesAdapter (for context and playLink method)
     * @param media The Movie being played
     */
    public SourceQualityCallback(MoviesAdapter owner, Movie media) {
        // Stores references only. The same adapter supplies context for the dialogs and playLink
        // for playback.
        this.owner = owner;
        this.media = media;
    }
}
