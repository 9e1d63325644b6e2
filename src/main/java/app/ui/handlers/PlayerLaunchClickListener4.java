/*
 * Launches the in-app player for one link of a title's first episode when a sheet button is
 * tapped, then hides the sheet. The constructor captures the title's metadata and a link position.
 * On click, the link's name, url, size, audio, subtitle and source are merged with that metadata
 * into PlaybackParams. The params are stored on the adapter and sent, with the movie, to
 * EasyPlexMainPlayer.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import playback.PlaybackParams;

public final class PlayerLaunchClickListener4 implements View.OnClickListener {

    public final EpisodeAdapter.EpisodesLoader presenter;
    public final Movie movie;
    public final Dialog dialog;
    /**
     * Index into the links of the first episode of the first season; it must be in range for that
     * list.
     */
    public final int position;
    public final String title, originalTitle, genres, country, language, studio, cast, overview, poster;
    public final Integer year, seasonNumber, episodeNumber;

    public final float rating;

    public PlayerLaunchClickListener4(EpisodeAdapter.EpisodesLoader presenter, Movie movie, int position, String title, String originalTitle, Integer year, String genres, String country, String language, String studio, String cast, String overview, String poster, Integer seasonNumber, Integer episodeNumber, float rating, Dialog dialog) {
        this.presenter = presenter;
        this.movie = movie;
        this.position = position;
        this.title = title;
        this.originalTitle = originalTitle;
        this.year = year;
        this.genres = genres;
        this.country = country;
        this.language = language;
        this.studio = studio;
        this.cast = cast;
        this.overview = overview;
        this.poster = poster;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Always reads season 0, episode 0, so the movie needs at least one season with at least
        // one episode. The type is fixed to "anime", and the params are kept on the adapter as
        // well as put in the intent.
        this.presenter.adapter.playbackParams = PlaybackParams.create(this.movie.getId(), null, this.movie.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getName(), "anime",
                title, this.movie.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getUrl(), this.originalTitle, null, year, genres, country, language,
                studio, this.cast, null, overview, this.movie.getTotalEpisodes(), this.movie.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getSize(), null, this.poster, seasonNumber,
                episodeNumber, this.presenter.adapter.showId, this.movie.getRuntime(), rating, this.movie.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getAudio(),
                this.movie.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getSubtitle(), this.movie.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getSource());

        Intent intent = new Intent(this.presenter.adapter.context, EasyPlexMainPlayer.class);
        // The params go under the key easyplex_media_key and the movie under movie.
        intent.putExtra("easyplex_media_key", this.presenter.adapter.playbackParams);
        intent.putExtra("movie", this.movie);
        this.presenter.adapter.context.startActivity(intent);

        // hide() runs after startActivity and keeps the dialog instance rather than dismissing it.
        this.dialog.hide();
    }
}
