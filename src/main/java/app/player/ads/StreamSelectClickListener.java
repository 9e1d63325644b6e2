/*
 * Starts playback of a movie with the stream the user picks from a dialog list. The constructor
 * captures the movie and its display and metadata values. On click, the chosen StreamOption's link
 * is combined with those values, with the movie's id, premium flag, external id and content mode,
 * and with the helper's mediaSource. The result is a PlaybackParams, which goes to the player
 * activity's playMedia.
 */
package app.player.ads;

import android.content.DialogInterface;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;

public final class StreamSelectClickListener implements DialogInterface.OnClickListener {

    public final PlayerEventsHelper.InterstitialOwnerBuilder owner;
    /**
     * This is a raw list whose entries must be StreamOption, and the dialog's item index selects
     * one.
     */
    public final ArrayList sources;
    public final String quality;
    public final String title;
    public final String subtitle;
    public final String year;
    public final String imdbId;
    public final Movie item;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final String language;
    public final String genre;
    public final String tagline;
    public final String mediaType;
    public final int duration;
    public final float rating;
    public final int releaseYear;
    public final Integer startPosition;
    public final Integer endPosition;
    public final String showName;
    /**
     * Kept boxed and passed to PlaybackParams.create unchanged.
     */
    public final Integer season;

    /**
     * The parameter order differs from the field order, and the constructor only stores each
     * argument.
     */
    public StreamSelectClickListener(
            PlayerEventsHelper.InterstitialOwnerBuilder owner,
            Movie item,
            String title,
            String subtitle,
            String year,
            ArrayList sources,
            String quality,
            Integer season,
            String showName,
            String posterUrl,
            String backdropUrl,
            String overview,
            String genre,
            String mediaType,
            int duration,
            String imdbId,
            Integer startPosition,
            Integer endPosition,
            float rating,
            String language,
            String tagline,
            int releaseYear) {
        this.owner = owner;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.year = year;
        this.sources = sources;
        this.quality = quality;
        this.season = season;
        this.showName = showName;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.genre = genre;
        this.mediaType = mediaType;
        this.duration = duration;
        this.imdbId = imdbId;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
        this.language = language;
        this.tagline = tagline;
        this.releaseYear = releaseYear;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Fields are copied into locals, so the params carry the values captured when the dialog
        // was built.
        PlayerEventsHelper.InterstitialOwnerBuilder builder = this.owner;
        String title = this.title;
        String subtitle = this.subtitle;
        String year = this.year;
        String quality = this.quality;
        Integer season = this.season;
        String showName = this.showName;
        String posterUrl = this.posterUrl;
        String backdropUrl = this.backdropUrl;
        String overview = this.overview;
        String genre = this.genre;
        String mediaType = this.mediaType;
        int duration = this.duration;
        String imdbId = this.imdbId;
        float rating = this.rating;
        String language = this.language;
        String tagline = this.tagline;
        int releaseYear = this.releaseYear;

        Movie movie = this.item;
        String id = movie.getId();
        // which is the index of the tapped row; for example, tapping the second entry uses
        // sources.get(1). An index past the end of the list throws.
        String link = ((StreamOption) this.sources.get(which)).link;
        Integer premium = movie.getPremium();
        String externalId = movie.getExternalId();
        // Unboxing happens here, so a null startPosition or endPosition throws
        // NullPointerException on click.
        int startPosition = this.startPosition;
        int endPosition = this.endPosition;
        PlayerEventsHelper helper = builder.outer;
        // The arguments are matched by position. The nulls fill the second, eighth and fifteenth
        // slots, and the helper's mediaSource and the movie's content mode follow the two
        // positions.
        PlaybackParams params = PlaybackParams.create(id, null, title, subtitle, year, link, quality, null, season, showName, posterUrl, backdropUrl, overview, genre, null, mediaType, premium, duration, externalId, imdbId, startPosition, endPosition, helper.mediaSource, movie.getContentMode(), rating, language, tagline, releaseYear);
        ((EasyPlexMainPlayer) helper.activity).playMedia(params);
    }
}
