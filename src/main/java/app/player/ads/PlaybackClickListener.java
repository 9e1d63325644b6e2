package app.player.ads;

import android.content.DialogInterface;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;

import java.util.ArrayList;

/**
 * ============================================================
 *  PlaybackClickListener
 * ============================================================
 *
 *  WHAT IT DOES:
 *  When the user taps a quality option in the dialog shown by
 *  AnimeSourceCallback, this builds the PlaybackParams with the
 *  URL of that option and starts playback in the player activity.
 * ============================================================
 */
public final class PlaybackClickListener implements DialogInterface.OnClickListener {

    // ── Constructor parameters (all final) ──────────────────────────────────
    public final Movie media;
    public final String showName;
    public final String seasonName;
    public final String episodeName;
    public final ArrayList<StreamOption> episodes;  // All quality options
    public final String thumbnail;
    public final Integer season;
    public final String quality;
    public final String language;
    public final String subtitleUrl;
    public final String posterUrl;
    public final String overview;
    public final String server;
    public final int position;
    public final String referer;
    /**
     * startTime and endTime are boxed and may be null; they go to PlaybackParams.create unchanged.
     */
    public final Integer startTime;
    public final Integer endTime;
    public final float rating;
    public final String genre;
    public final String year;
    public final int episodeNumber;

    /**
     * parent.owner.viewHolder.owner is the adapter. The new params are written to its
     * currentStream first and then read back for startPlayback, so currentStream always holds the
     * stream last started. Its context is cast to EasyPlexMainPlayer, so it must be that activity
     * or the cast throws.
     */
    public final AnimeSourceCallback parent; // Reference to outer class

    /**
     * Handles the user tapping a quality option in the dialog.
     *
     * @param dialog Reference to the dialog
     * @param which  Index of the tapped item
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // ── Step 1: Get the selected quality's URL ───────────────────────────
        StreamOption selectedQuality = episodes.get(which);
        // `which` is the tapped row index. The dialog labels were built from this same list in the
        // same order, so row i is always episodes.get(i). Despite its name, `episodes` holds the
        // quality options.
        String selectedUrl = selectedQuality.url;

        // ── Step 2: Build PlaybackParams and store them on the adapter ───────
        parent.owner.viewHolder.owner.currentStream = PlaybackParams.create(
                media.getId(),
                null,
                showName,
                seasonName,
                episodeName,
                selectedUrl,             // ← The URL of the selected quality
                thumbnail,
                null,
                season,
                quality,
                language,
                subtitleUrl,
                posterUrl,
                overview,
                null,
                server,
                media.getType(),
                position,
                null,
                referer,
                startTime,
                endTime,
                parent.owner.viewHolder.owner.subtitleUrl,
                media.getBackdrop(),
                rating,
                genre,
                year,
                episodeNumber
        );

        // ── Step 3: Start playback ───────────────────────────────────────────
        ((EasyPlexMainPlayer) parent.owner.viewHolder.owner.context)
                .startPlayback(parent.owner.viewHolder.owner.currentStream);
    }

    /**
     * Constructor — stores all needed references.
     */
    public PlaybackClickListener(AnimeSourceCallback parent, Movie media, String showName, String seasonName, String episodeName, ArrayList<StreamOption> episodes, String thumbnail, Integer season, String quality, String language, String subtitleUrl, String posterUrl, String overview, String server, int position, String referer, Integer startTime, Integer endTime, float rating, String genre, String year, int episodeNumber) {
        // Only references are stored here. The options list is kept as given, so it must not
        // change between showing the dialog and the tap.
        this.parent = parent;
        this.media = media;
        this.showName = showName;
        this.seasonName = seasonName;
        this.episodeName = episodeName;
        this.episodes = episodes;
        this.thumbnail = thumbnail;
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
