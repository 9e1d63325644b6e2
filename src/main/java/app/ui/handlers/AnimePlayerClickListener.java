package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import episodes.MediaLink;
import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;

/**
 * The player sheet's built-in player button for an anime's resolved stream: starts the app's player with the
 * episode's details (link `index` of the first episode of the first category), as QualityPickerCallback does.
 */
public final class AnimePlayerClickListener implements View.OnClickListener {
    public final QualityPickerCallback callback;
    public final Movie movie;
    public final int index;
    public final String type;
    public final String movieId;
    public final ArrayList options;
    public final String publicPath;
    public final Integer season;
    public final String title;
    public final String poster;
    public final String backdrop;
    public final String mediaType;
    public final String portrait;
    public final String imdbId;
    public final String tmdbId;
    public final Integer startPoint;
    public final Integer endPoint;
    public final float playbackSpeed;
    public final Dialog dialog;

    public AnimePlayerClickListener(QualityPickerCallback callback, Movie movie, int index, String type, String movieId,
                                    ArrayList options, String publicPath, Integer season, String title, String poster,
                                    String backdrop, String mediaType, String portrait, String imdbId, String tmdbId,
                                    Integer startPoint, Integer endPoint, float playbackSpeed, Dialog dialog) {
        this.callback = callback;
        this.movie = movie;
        this.index = index;
        this.type = type;
        this.movieId = movieId;
        this.options = options;
        this.publicPath = publicPath;
        this.season = season;
        this.title = title;
        this.poster = poster;
        this.backdrop = backdrop;
        this.mediaType = mediaType;
        this.portrait = portrait;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.playbackSpeed = playbackSpeed;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = callback.loader.adapter;
        List<MediaLink> links = movie.getCategories().get(0).getEpisodes().get(0).getLinks();
        MediaLink link = links.get(index);
        adapter.mediaModel = PlaybackParams.create(movie.getId(), null, link.getServer(), type, movieId,
                ((StreamOption) options.get(0)).url, publicPath, null, season, title, poster, backdrop, mediaType, portrait,
                null, imdbId, movie.getPremium(), link.getEpisodeNumber(), null, tmdbId, startPoint, endPoint,
                adapter.mediaGenre, movie.getDrm(), playbackSpeed, link.getSubtitle(), link.getAudioUrl(), link.getDuration());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
        dialog.hide();
    }
}
