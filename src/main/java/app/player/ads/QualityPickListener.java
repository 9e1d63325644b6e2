package app.player.ads;

import android.content.DialogInterface;

import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

/**
 * ============================================================
 *  QualityPickListener
 * ============================================================
 *
 *  WHAT IT DOES:
 *  When the user selects a quality option from the picker dialog
 *  in SourceQualityCallback, this listener fires and
 *  calls playLink() with the selected quality URL.
 *
 *  CALLED BY: AlertDialog when user taps a quality option
 * ============================================================
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {

    public final Movie media;           // Movie object (passed to playLink)
    public final ArrayList<StreamOption> sources;   // All quality options
    public final SourceQualityCallback owner;      // Reference to SourceQualityCallback (for playLink access)

    /**
     * whichQuality is the tapped row. The labels were built from `sources` in the same order, so
     * it indexes that list directly. owner.owner is the MoviesAdapter that holds playLink.
     */
    @Override
    public final void onClick(DialogInterface dialog, int whichQuality) {
        // ── Get the selected quality's URL ───────────────────────────────────
        String selectedQualityUrl = sources.get(whichQuality).url;

        // Start playing the selected quality
        owner.owner.playLink(media, selectedQualityUrl);
    }

    /**
     * Constructor — stores all references.
     *
     * @param owner   The SourceQualityCallback instance (to access playLink)
     * @param media   The Movie object being played
     * @param sources The list of quality options shown in the dialog
     */
    public QualityPickListener(SourceQualityCallback owner, Movie media, ArrayList<StreamOption> sources) {
        // The list is stored as given and must stay unchanged while the dialog is open.
        this.owner   = owner;
        this.media   = media;
        this.sources = sources;
    }
}
