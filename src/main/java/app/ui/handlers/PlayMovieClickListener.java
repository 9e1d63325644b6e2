/*
 * On click, picks the link at the stored position from the first episode of the movie's first
 * category and plays it. The link supplies the URL, genre, cast and id, and the remaining details
 * come from the fields captured at construction and from the movie. The built PlaybackParams are
 * stored on the episode adapter, overwriting its previous value, then sent with the movie to the
 * main player activity, after which the dialog is hidden.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import categories.Category;
import episodes.Episode;
import episodes.MediaLink;
import playback.PlaybackParams;
import model.Movie;

import java.util.List;

public final class PlayMovieClickListener implements View.OnClickListener {
    public final float rating;

    public final String subtitle;

    public final String streamUrl;

    public final String referer;

    public final EpisodeAdapter.EpisodesLoader listener;
    public final Movie movie;
    public final String title;
    public final String overview;
    /**
     * Index into the first episode's link list; it must be in range or onClick throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final String poster;
    public final Integer year;
    public final String quality;
    public final String language;
    public final String extra;
    public final int duration;
    public final String type;
    public final Integer season;
    public final Integer episode;
    public final Dialog dialog;

    public PlayMovieClickListener(EpisodeAdapter.EpisodesLoader listener, Movie movie, String title, String overview, int position, String poster, Integer year, String quality, String language, String subtitle, String streamUrl, String referer, String extra, int duration, String type, Integer season, Integer episode, float rating, Dialog dialog) {
        this.listener = listener;
        this.movie = movie;
        this.title = title;
        this.overview = overview;
        this.position = position;
        this.poster = poster;
        this.year = year;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.streamUrl = streamUrl;
        this.referer = referer;
        this.extra = extra;
        this.duration = duration;
        this.type = type;
        this.rating = rating;
        this.season = season;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String mediaId = this.movie.getId();
        // A movie with no categories, or a first category with no episodes, fails here before
        // anything is built.
        List<MediaLink> links = ((Episode) ((Category) this.movie.getCategories().get(0)).getEpisodes().get(0)).getLinks();
        String linkUrl = links.get(this.position).getUrl();
        String runtime = this.movie.getRuntime();
        String description = this.movie.getDescription();
        // Unboxing season and episode throws NullPointerException if either was constructed as
        // null.
        int seasonNumber = this.season;
        int episodeNumber = this.episode;
        EpisodeAdapter episodeAdapter = this.listener.outer;
        // The same link is looked up again for genre, cast and id, so the list must not change
        // during this call. The arguments are positional and must follow create's parameter order.
        episodeAdapter.playbackParams = PlaybackParams.create(mediaId, null, this.title, "1", this.overview, linkUrl, this.poster, null, this.year, this.quality, this.language, this.subtitle, this.streamUrl, this.referer, null, this.extra, runtime, this.duration, description, this.type, seasonNumber, episodeNumber, episodeAdapter.playerExtra, this.movie.getSubtype(), this.rating,
                ((Episode) ((Category) this.movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(this.position).getGenre(),
                ((Episode) ((Category) this.movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(this.position).getCast(),
                ((Episode) ((Category) this.movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(this.position).getId());
        Intent playerIntent = new Intent(episodeAdapter.context, EasyPlexMainPlayer.class);
        // The extra is read from the adapter field just assigned, so it holds this click's params.
        playerIntent.putExtra("easyplex_media_key", episodeAdapter.playbackParams);
        playerIntent.putExtra("movie", this.movie);
        episodeAdapter.context.startActivity(playerIntent);
        this.dialog.hide();
    }
}
