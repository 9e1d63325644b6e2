/*
 * Keeps the details gathered when a stream-choice dialog is built, and on click builds
 * PlaybackParams for the stream the user picked. The params are written to the episode adapter
 * found through the callback's outer chain, replacing any earlier value, and then passed along
 * with the movie to the main player activity. The dialog is hidden last.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import streams.StreamOption;
import playback.PlaybackParams;
import model.Movie;

import java.util.ArrayList;

public final class PlayEpisodeClickListener implements View.OnClickListener {
    public final String title;
    public final String overview;
    public final ArrayList episodes;
    /**
     * Index of the picked stream in episodes; an out-of-range value makes onClick throw
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final String subtitle;
    public final String referer;
    public final String type;
    public final int season;
    public final String episode;
    public final Integer ratingCount;
    public final String cast;
    public final Dialog dialog;
    /**
     * Two outer hops lead from this callback to the adapter holding the context, the player extras
     * and the params field.
     */
    public final EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback listener;
    public final Movie movie;
    public final String poster;
    public final String year;
    public final Integer quality;
    public final String language;
    public final String streamUrl;
    public final String extra;
    public final Integer rating;
    public final float duration;
    public final String genre;
    public final int id;

    public PlayEpisodeClickListener(EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback listener, Movie movie, String title, String overview,
            String poster, ArrayList episodes, int index, String year, Integer quality, String language, String subtitle,
            String streamUrl, String referer, String extra, String type, int season, String episode,
            Integer rating, Integer ratingCount, float duration, String genre, String cast, int id, Dialog dialog) {
        this.listener = listener;
        this.movie = movie;
        this.title = title;
        this.overview = overview;
        this.poster = poster;
        this.episodes = episodes;
        this.index = index;
        this.year = year;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.streamUrl = streamUrl;
        this.referer = referer;
        this.extra = extra;
        this.type = type;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.duration = duration;
        this.genre = genre;
        this.cast = cast;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EpisodeAdapter.EpisodesLoader episodesLoader = listener.outer;

        EpisodeAdapter episodeAdapter = episodesLoader.outer;
        // create takes positional arguments, many of them Strings, so the order here must match
        // its parameter list, because a swap compiles unnoticed. Casting rating and ratingCount to
        // int unboxes them, so a null for either throws NullPointerException.
        episodeAdapter.playbackParams = PlaybackParams.create(
                movie.getId(), null, title, overview, poster,
                ((StreamOption) episodes.get(index)).url,
                year, null, quality, language, subtitle, streamUrl, referer, extra, null, type,
                movie.getRuntime(), season,
                movie.getDescription(), episode, (int) rating, (int) ratingCount, episodeAdapter.playerExtra, movie.getSubtype(), duration, genre,
                cast, id);

        Intent playerIntent = new Intent(episodeAdapter.context, EasyPlexMainPlayer.class);
        // Reads the adapter field assigned just above, so the player receives this click's params.
        playerIntent.putExtra("easyplex_media_key", episodeAdapter.playbackParams);
        playerIntent.putExtra("movie", this.movie);
        episodeAdapter.context.startActivity(playerIntent);

        // Hiding comes after the player has been started.
        this.dialog.hide();
    }
}
