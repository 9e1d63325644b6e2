/*
 * Click handler that opens the main player activity for a movie picked in a dialog. The
 * constructor captures the movie and many display and rating values. onClick combines these with
 * the movie's id, flag and link into a PlaybackParams object, stores it on the host's outer
 * object, and passes it and the movie as intent extras. It then starts the player and hides the
 * dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;


import model.Movie;

import playback.PlaybackParams;

public final class PlayerLaunchClickListener5 implements View.OnClickListener {
    public final EpisodeAdapter.EpisodesLoader host;
    public final Movie movie;
    public final String titleText;
    public final String posterUrl;
    public final String backdropUrl;
    public final String logoUrl;
    public final Integer year;
    public final String quality;
    public final String language;
    public final String genre;
    public final String duration;
    public final String country;
    public final String tagline;
    public final int season;
    public final String episode;
    public final Integer rating;
    public final Integer votes;
    public final float ratingValue;
    public final String imdbId;
    public final String tmdbId;
    public final int runtime;
    public final Dialog dialog;
    public PlayerLaunchClickListener5(EpisodeAdapter.EpisodesLoader host, Movie movie, String titleText, String posterUrl,
                               String backdropUrl, String logoUrl, Integer year, String quality, String language,
                               String genre, String duration, String country, String tagline, int season, String episode,
                               Integer rating, Integer votes, float ratingValue, String imdbId, String tmdbId, int runtime, Dialog dialog) {
        this.host = host;
        this.movie = movie;
        this.titleText = titleText;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.logoUrl = logoUrl;
        this.year = year;
        this.quality = quality;
        this.language = language;
        this.genre = genre;
        this.duration = duration;
        this.country = country;
        this.tagline = tagline;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.votes = votes;
        this.ratingValue = ratingValue;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.runtime = runtime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        String id = movie.getId();
        String imdbID = null;

        Integer moderator = movie.getFlag();

        String link = movie.getLink();

        // rating and votes are Integer fields unboxed into ints here. Both must be non-null, or
        // onClick throws NullPointerException before anything launches.
        int episodeIdInt =
                rating;
        int video_id = votes;

       // The result is kept in host.outer.mediaModel, state shared with anything else holding that
       // outer object. The same value is placed under the "easyplex_media_key" extra.
       host.outer.mediaModel = PlaybackParams.create(id,
               imdbID,
                titleText,
                "1",
                posterUrl,
                backdropUrl,
                logoUrl,
                null,
                year,
                quality, language, genre, duration, country, null, tagline,
                moderator,
                season, link, episode,
                episodeIdInt, video_id, host.outer.mediaExtra, movie.getTitle(),ratingValue,imdbId,tmdbId,runtime);

        Intent e = new Intent(host.outer.context, EasyPlexMainPlayer.class);
        e.putExtra("easyplex_media_key", host.outer.mediaModel);
        e.putExtra("movie",
                movie);
        host.outer.context.startActivity(e);
        // The dialog is hidden only after startActivity returns; if the start throws, the dialog
        // stays visible.
        dialog.hide();
    }
}
