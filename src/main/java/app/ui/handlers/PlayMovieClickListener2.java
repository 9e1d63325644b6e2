/*
 * On click, builds playback parameters from the movie and an already resolved StreamInfo, then
 * starts the main player activity with those parameters and the movie as extras. It hides the
 * dialog only after the activity start has been requested.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import playback.PlaybackParams;
import streams.StreamInfo;

public final class PlayMovieClickListener2 implements View.OnClickListener {
    public final EpisodeAdapter.EpisodesLoader owner;
    public final Movie movie;
    public final String type;
    public final int position;
    public final StreamInfo streamInfo;
    public final Dialog dialog;

    public PlayMovieClickListener2(EpisodeAdapter.EpisodesLoader loader, Movie movie,
                          String type, int position, StreamInfo streamInfo,
                          Dialog dialog) {
        this.owner = loader;
        this.movie = movie;
        this.type = type;
        this.position = position;
        this.streamInfo = streamInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Extract movie data
        String posterUrl = movie.getPosterUrl();
        // streamInfo must be non-null: the URL, headers and subtitles come from it, and id, title
        // and poster come from the movie. The fixed "streaming" label and the type and position
        // stored at construction fill further slots, and the rest are null or zero.
        String title = movie.getTitle();

        // Create player intent
        Intent intent = new Intent(owner.adapter.context, EasyPlexMainPlayer.class);

        // Build playback parameters
        PlaybackParams playbackParams = PlaybackParams.create(
                movie.getId(),
                null, null,
                "streaming",
                title,
                PlayMovieClickListener2.this.type,
                posterUrl,
                null, null, null, null, null,
                null, null, null, null, null,
                position,
                null, null, 0, 0,
                null, null, 0.0f,
                streamInfo.getUrl(),
                streamInfo.getHeaders(),
                streamInfo.getSubtitles()
        );

        // The player receives the parameters under easyplex_media_key and the Movie under movie;
        // putExtra accepts them only if their types are parcelable or serializable.
        intent.putExtra("easyplex_media_key", playbackParams);
        intent.putExtra("movie", movie);

        // Start player activity
        owner.adapter.context.startActivity(intent);

        // Close dialog
        dialog.hide();
    }
}
