/*
 * Receives the qualities a resolver found for one of a movie's videos and starts one of them. When
 * the resolver reports a single option, the first one plays at once; otherwise a cancelable dialog
 * lists each option's quality label and the tapped one plays. Both paths go through play. It
 * builds the request with movieRequest from the movie, its video at index, the captured server and
 * stream type, and the player's UI state, and stores it as the player's current request before
 * starting.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import filelink.api.QualityFetcher;

import java.util.ArrayList;

import model.Movie;
import playback.PlaybackParams;
import streams.StreamInfo;
import streams.StreamOption;
import viewstate.PlayerUiModel;

/**
 * The qualities the host resolver found for the next movie's video in the player: with several, the user picks one;
 * else the one found plays.
 */
public final class SubtitleFetchCallback implements QualityFetcher.QualityListener {

    public final EasyPlexMainPlayer player;
    public final Movie movie;
    public final String server;
    public final int streamType;
    /** The movie's video that the qualities are of. */
    public final int index;

    /**
     * Defaults index to 0, so the movie's first video supplies the stream's extra fields.
     */
    public SubtitleFetchCallback(EasyPlexMainPlayer player, Movie movie, String server, int streamType) {
        this(player, movie, server, streamType, 0);
    }

    public SubtitleFetchCallback(EasyPlexMainPlayer player, Movie movie, String server, int streamType, int index) {
        this.player = player;
        this.movie = movie;
        this.server = server;
        this.streamType = streamType;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
        // Expects at least one option; when several is false, any options after the first are
        // ignored.
        if (!several) {
            play(options.get(0).url);
            return;
        }
        // labels[i] matches options.get(i), so the dialog's which picks the same option: with
        // options 720p and 1080p, a tap on the second label plays the 1080p link.
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++) {
            labels[i] = options.get(i).quality;
        }
        new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> play(options.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        // Nothing is played on error; the current playback is left as it was.
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }

    private void play(String link) {
        player.startPlayback(player.currentPlaybackRequest = movieRequest(player, movie, movie.getVideos().get(index), server,
                link, streamType));
    }

    /** The request of a movie's stream, as the player's movie paths build it. */
    static PlaybackParams movieRequest(EasyPlexMainPlayer player, Movie movie, StreamInfo video, String server,
                                       String link, int streamType) {
        PlayerUiModel state = (PlayerUiModel) player.playerState();
        // The movie id fills both id slots, with type "0" and the episode slots null. Local and
        // anime status come from the UI model's fields, and the subtitle from the player's
        // subtitleUrl. The last three values come from the chosen video.
        return PlaybackParams.create(String.valueOf(movie.getId()), String.valueOf(movie.getId()), server, "0",
                movie.getTitle(), link, movie.getPosterPath(), null, null, null, null, null, null, null, null, null,
                movie.getPremium(), streamType, movie.getImdbExternalId(), null, state.localStatus.get(),
                state.animeStatus.get(), player.subtitleUrl, null, movie.getVoteAverage(), video.getKdsStream(),
                video.getReStream(), video.getStreamVersion());
    }
}
