/*
 * Handles the click on a stream choice in a movie dialog. It builds PlaybackParams from the movie
 * and the values captured when the listener was created, stores them on the owning EpisodeAdapter,
 * starts EasyPlexMainPlayer with those params and the movie, then hides the dialog. Every value
 * comes from constructor fields, so a click plays what was known at construction time, not
 * anything changed later.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;

import java.util.ArrayList;

public final class MoviePlayClickListener implements View.OnClickListener {

    public final Movie movie;
    public final EpisodeQualityCallback holder;
    public final int position;
    public final float userRating;
    public final int episodeNumber;
    public final Dialog dialog;
    public final String language;
    public final String summary;
    public final Integer rating;
    public final Integer seasonNumber;
    public final Integer episodeIndex;
    public final String tmdbId;
    public final String imdbId;
    /**
     * Only its first element is read, cast to StreamOption, and that element's link is the stream
     * played. An empty list throws IndexOutOfBoundsException on the click.
     */
    public final ArrayList subtitleTracks;
    public final String duration;
    public final String year;
    public final String genre;
    public final String overview;
    public final String mediaType;
    public final String version;
    public final String backdrop;
    public final String poster;
    public final String releaseDate;

    public MoviePlayClickListener(EpisodeQualityCallback castPickHandler, Movie movie, String mediaType, String version, String genre, ArrayList subtitleTracks, String overview, Integer rating, String year, String duration, String imdbId, String tmdbId, String backdrop, String poster, int episodeNumber, String releaseDate, Integer seasonNumber, Integer episodeIndex, float userRating, String language, String summary, int position, Dialog dialog) {
        holder = castPickHandler;
        this.movie = movie;
        this.mediaType = mediaType;
        this.version = version;
        this.genre = genre;
        this.subtitleTracks = subtitleTracks;
        this.overview = overview;
        this.rating = rating;
        this.year = year;
        this.duration = duration;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.backdrop = backdrop;
        this.poster = poster;
        this.episodeNumber = episodeNumber;
        this.releaseDate = releaseDate;
        this.seasonNumber = seasonNumber;
        this.episodeIndex = episodeIndex;
        this.userRating = userRating;
        this.language = language;
        this.summary = summary;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        String mediaType = this.mediaType;
        String version = this.version;
        String genre = this.genre;
        String overview = this.overview;
        Integer rating = this.rating;
        String year = this.year;
        String duration = this.duration;
        String imdbId = this.imdbId;
        String tmdbId = this.tmdbId;
        String backdrop = this.backdrop;
        String poster = this.poster;
        int episodeNumber = this.episodeNumber;
        String releaseDate = this.releaseDate;
        float userRating = this.userRating;
        String language = this.language;
        String summary = this.summary;
        int position = this.position;
        EpisodeAdapter.EpisodesLoader handler = holder.loader;
                EpisodeAdapter fragment = handler.fragment;
                String movEpId = movie.getId();
                String tvShowId = null;
                String tvShowName = null;
                String movieLink = ((StreamOption) subtitleTracks.get(0)).link;
                Integer isUpcoming = movie.getUpcoming();
                String movieTitle = movie.getTitle();
                // seasonNumber and episodeIndex are unboxed to int here, so a null in either
                // throws NullPointerException before the player starts.
                int episodeId = this.seasonNumber;
                int episodeNumber1 = this.episodeIndex;
                // Arguments go by position, with null for the show id and show name since this
                // plays a movie. The result is also kept in fragment.playbackParams, so the
                // adapter holds the params of the last movie started.
                fragment.playbackParams = PlaybackParams.create(movEpId, tvShowName, mediaType, version, genre, movieLink, overview, tvShowId, rating, year, duration, imdbId, tmdbId, backdrop, null, poster, isUpcoming, episodeNumber, movieTitle, releaseDate, episodeId, episodeNumber1, fragment.mediaName, movie.getName(), userRating, language, summary, position);
                Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", fragment.playbackParams);
                // The Movie itself goes along with the params, which requires Movie to be
                // Parcelable or Serializable for this putExtra overload to compile.
                intent.putExtra("movie", movie);
                fragment.context.startActivity(intent);
        // The dialog is hidden, not dismissed, only after startActivity has been called.
        dialog.hide();
    }


}
