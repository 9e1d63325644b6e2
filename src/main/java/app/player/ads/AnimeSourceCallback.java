package app.player.ads;

import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import androidx.appcompat.app.AlertDialog;

import playback.PlaybackParams;
import streams.StreamOption;
import filelink.api.QualityFetcher;

import java.util.ArrayList;

/**
 * ============================================================
 *  AnimeSourceCallback
 * ============================================================
 *
 *  WHAT IT DOES:
 *  Implements QualityFetcher.QualityListener — receives the
 *  quality options found for a stream link.
 *
 *  TWO FLOWS:
 *  A) Picker requested → show a quality picker dialog
 *  B) Otherwise → start playback with the first quality
 * ============================================================
 */
public final class AnimeSourceCallback implements QualityFetcher.QualityListener {

    // ── Fields (all final — set once at construction) ─────────────────────────
    public final ResolveCallback owner;           // Reference to ResolveCallback (access to movie data)
    /**
     * These values are handed unchanged to PlaybackClickListener in the picker flow or to
     * PlaybackParams.create in flow B.
     */
    public final String showTitle;
    public final String seasonTitle;
    public final String episodeTitle;
    public final Integer season;
    public final String quality;
    public final String language;
    public final String subtitleUrl;
    public final String posterUrl;
    public final String overview;
    public final String server;
    public final int position;
    public final String referer;
    public final Integer startTime;
    public final Integer endTime;
    public final float rating;
    public final String genre;
    public final String year;
    public final int episodeNumber;

    /**
     * Called by QualityFetcher when the quality options are available.
     *
     * @param qualityList        ArrayList of StreamOption objects
     *                           Each StreamOption contains: label, url
     * @param showQualityPicker  If true, show a quality picker dialog.
     *                           If false, start playback with the first quality.
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> qualityList, boolean showQualityPicker) {
        // Both flows give PlaybackParams.create the same values in the same positions; only the
        // URL differs. For example, "anime" lands in the listener's seasonName and seasonTitle in
        // its episodeName, matching flow B. Keep the two flows in step. Flow B calls
        // qualityList.get(0), so it needs a non-null, non-empty list. It stores the params in the
        // adapter's currentStream before starting playback, as the listener does.
        if (showQualityPicker) {
            // ── Flow A: let user choose ──────────────────────────────────────
            if (qualityList != null) {
                // ── STEP 1: Build display array from StreamOption labels ──────
                CharSequence[] qualityLabels = new CharSequence[qualityList.size()];
                // Labels keep the list order, so the tapped index picks the matching entry in
                // PlaybackClickListener.
                for (int i = 0; i < qualityList.size(); i++) {
                    qualityLabels[i] = qualityList.get(i).label;
                }

                // ── STEP 2: Create quality picker dialog ──────────────────────
                AlertDialog.Builder qualityDialogBuilder = new AlertDialog.Builder(
                        owner.viewHolder.owner.context, R.style.MyAlertDialogTheme);

                qualityDialogBuilder.setTitle(
                        owner.viewHolder.owner.context.getString(R.string.select_qualities));
                // Cancelling leaves currentStream untouched and starts nothing.
                qualityDialogBuilder.setCancelable(true);

                // ── STEP 3: On quality selected → build PlaybackParams ────────
                // PlaybackClickListener receives the qualityList and the selected index
                qualityDialogBuilder.setItems(qualityLabels, new PlaybackClickListener(
                        this,
                        owner.movie,     // Movie object from ResolveCallback
                        showTitle,
                        "anime",
                        seasonTitle,
                        qualityList,     // Full quality list (for user selection)
                        episodeTitle,
                        season,
                        quality,
                        language,
                        subtitleUrl,
                        posterUrl,
                        overview,
                        server,
                        position,
                        referer,
                        startTime,
                        endTime,
                        rating,
                        genre,
                        year,
                        episodeNumber
                ));

                // The argument order here follows the constructor's parameter list exactly, so
                // qualityList fills the `episodes` slot and episodeTitle fills `thumbnail`.
                qualityDialogBuilder.show();

            } else {
                // A null list with the picker requested only shows a toast, and nothing plays.
                Toast.makeText(owner.viewHolder.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // ── Flow B: start playback with the first quality ────────────────
            PlaybackParams playbackParams = PlaybackParams.create(
                    owner.movie.getId(),
                    null,
                    showTitle,
                    "anime",
                    seasonTitle,
                    qualityList.get(0).url,      // ← First quality URL (auto-selected)
                    episodeTitle,
                    null,
                    season,
                    quality,
                    language,
                    subtitleUrl,
                    posterUrl,
                    overview,
                    null,
                    server,
                    owner.movie.getType(),
                    position,
                    null,
                    referer,
                    startTime,
                    endTime,
                    owner.viewHolder.owner.subtitleUrl,
                    owner.movie.getBackdrop(),
                    rating,
                    genre,
                    year,
                    episodeNumber
            );

            // Store the params in the adapter and start playback
            owner.viewHolder.owner.currentStream = playbackParams;
            ((EasyPlexMainPlayer) owner.viewHolder.owner.context)
                    .startPlayback(owner.viewHolder.owner.currentStream);
        }
    }

    /**
     * Called if QualityFetcher fails.
     */
    @Override
    public final void onError() {
        // A failure only shows a toast. No playback starts and nothing is retried.
        Toast.makeText(owner.viewHolder.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Constructor — stores all parameters as final fields.
     */
    public AnimeSourceCallback(ResolveCallback owner, String showTitle, String seasonTitle, String episodeTitle, Integer season, String quality, String language, String subtitleUrl, String posterUrl, String overview, String server, int position, String referer, Integer startTime, Integer endTime, float rating, String genre, String year, int episodeNumber) {
        // Stores references only. Nothing is validated, so nulls pass through to PlaybackParams.
        this.owner = owner;
        this.showTitle = showTitle;
        this.seasonTitle = seasonTitle;
        this.episodeTitle = episodeTitle;
        this.season = season;
        this.quality = quality;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.posterUrl = posterUrl;
        this.overview = overview;
        this.server = server;
        this.position = position;
        this.referer = referer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rating = rating;
        this.genre = genre;
        this.year = year;
        this.episodeNumber = episodeNumber;
    }
}
