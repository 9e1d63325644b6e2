/*
 * Starts in-app playback of the server tapped in a dialog list. The chosen StreamOption's URL and
 * the captured metadata go into PlaybackParams, together with subtitle, trailer URL and playback
 * mode from the first link of the movie's first episode. The result is stored on the
 * EpisodeAdapter as mediaModel and passed to EasyPlexMainPlayer along with the Movie.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;

import java.util.ArrayList;

public final class PlayerLaunchClickListener3 implements DialogInterface.OnClickListener {
    /**
     * The fragment is reached through this handler's contentAdHandler.
     */
    public final EpisodeAdapter.EpisodesLoader.ServerPickHandler owner;
    public final Movie movie;
    public final String name;
    public final String poster;
    public final String backdrop;
    public final ArrayList servers;
    public final String overview;
    public final Integer season;
    public final String episodeName;
    public final String imdbId;
    public final String tmdbId;
    public final String year;
    public final String genres;
    public final String language;
    public final int duration;
    public final String quality;
    /**
     * These are unboxed when the model is built, so a null start or end position throws a
     * NullPointerException.
     */
    public final Integer startPosition;
    public final Integer endPosition;
    public final float rating;


    public PlayerLaunchClickListener3(EpisodeAdapter.EpisodesLoader.ServerPickHandler holder, Movie movie, String name, String poster, String backdrop, ArrayList servers, String overview, Integer season, String episodeName, String imdbId, String tmdbId, String year, String genres, String language, int duration, String quality, Integer startPosition, Integer endPosition, float rating) {
        this.owner = holder;
        this.movie = movie;
        this.name = name;
        this.poster = poster;
        this.backdrop = backdrop;
        this.servers = servers;
        this.overview = overview;
        this.season = season;
        this.episodeName = episodeName;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.year = year;
        this.genres = genres;
        this.language = language;
        this.duration = duration;
        this.quality = quality;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;


    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Supplies the context to launch from, the mediaExtra, and the mediaModel slot that is
        // written below.
        final EpisodeAdapter detailsFragment = owner.contentAdHandler.fragment;

        // The tapped position picks the server; for example, which 2 uses the third StreamOption's
        // URL. The extra-info argument is null here, and the last three values always come from
        // link 0, so empty category, episode or link lists throw.
        detailsFragment.mediaModel = PlaybackParams.create(movie.getId(), null, name, poster, backdrop, ((StreamOption) servers.get(which)).url, overview, null, season, episodeName, imdbId, tmdbId, year, genres, null, language, movie.getPremium(), duration, null,
                quality, startPosition.intValue(), endPosition.intValue(), detailsFragment.mediaExtra, movie.getTitle(), rating, movie.getCategories().get(0).getEpisodes().get(0).getLinks().get(0).getSubtitle(), movie.getCategories().get(0).getEpisodes().get(0).getLinks().get(0).getTrailerUrl(), movie.getCategories().get(0).getEpisodes().get(0).getLinks().get(0).getPlaybackMode());

        // The intent is built from the fragment's context and carries the stored model and the
        // Movie as extras.
        final Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", detailsFragment.mediaModel);
        intent.putExtra("movie", movie);
        detailsFragment.context.startActivity(intent);
    }
}
