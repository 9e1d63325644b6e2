/*
 * Starts the in-app player for one chosen stream when its view is clicked. It holds playback
 * details captured by an EpisodeQualityCallback and builds PlaybackParams with the URL of the
 * option at $finalI. It records them as the EpisodeAdapter's mediaModel, launches
 * EasyPlexMainPlayer and then hides the dialog it came from.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackParams;
import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

public final class PlayerLaunchClickListener2
implements View.OnClickListener {
    public final EpisodeQualityCallback owner;
    public final Movie $movie;
    public final String $finalServer;
    public final String $type;
    public final String $finalMovieId;
    /**
     * Together with $finalI this picks the stream; $finalI must be a valid index when onClick
     * runs, or get throws IndexOutOfBoundsException.
     */
    public final ArrayList<StreamOption> $allQualities;
    public final int $finalI;
    public final String $finalPublicPath;
    public final Integer $finalSeason;
    public final String $finalTitle;
    public final String $finalPoster;
    public final String $finalBackdrop;
    public final String $finalMediaType;
    public final String $finalPortrait;
    public final String $finalImdbId;
    public final int $finalEpisodeNumber;
    public final String $finalTmdbId;
    /**
     * Boxed here but unboxed with intValue() in onClick, so a null start or end point throws
     * NullPointerException on click.
     */
    public final Integer $finalStartPoint;
    public final Integer $finalEndPoint;
    public final float $finalPlaybackSpeed;
    public final String $finalSubtitle;
    public final String $finalAudioUrl;
    public final int $finalDuration;
    /**
     * Only hidden after the launch, not dismissed; hide() keeps the dialog object alive so it can
     * be shown again.
     */
    public final Dialog $myDialog;

    /**
     * Stores references only, so $allQualities is read as it stands at click time, not as it was
     * at construction.
     */
    public PlayerLaunchClickListener2(EpisodeQualityCallback episodeQualityCallback, Movie movie, String finalServer, String type, String finalMovieId, ArrayList<StreamOption> allQualities, int finalI, String finalPublicPath, Integer finalSeason, String finalTitle, String finalPoster, String finalBackdrop, String finalMediaType, String finalPortrait, String finalImdbId, int finalEpisodeNumber, String finalTmdbId, Integer finalStartPoint, Integer finalEndPoint, float finalPlaybackSpeed, String finalSubtitle, String finalAudioUrl, int finalDuration, Dialog dialog) {
        this.owner = episodeQualityCallback;
        this.$movie = movie;
        this.$finalServer = finalServer;
        this.$type = type;
        this.$finalMovieId = finalMovieId;
        this.$allQualities = allQualities;
        this.$finalI = finalI;
        this.$finalPublicPath = finalPublicPath;
        this.$finalSeason = finalSeason;
        this.$finalTitle = finalTitle;
        this.$finalPoster = finalPoster;
        this.$finalBackdrop = finalBackdrop;
        this.$finalMediaType = finalMediaType;
        this.$finalPortrait = finalPortrait;
        this.$finalImdbId = finalImdbId;
        this.$finalEpisodeNumber = finalEpisodeNumber;
        this.$finalTmdbId = finalTmdbId;
        this.$finalStartPoint = finalStartPoint;
        this.$finalEndPoint = finalEndPoint;
        this.$finalPlaybackSpeed = finalPlaybackSpeed;
        this.$finalSubtitle = finalSubtitle;
        this.$finalAudioUrl = finalAudioUrl;
        this.$finalDuration = finalDuration;
        this.$myDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The owner chain reaches the shared EpisodeAdapter, whose mediaModel is overwritten on
        // each launch.
        EpisodeAdapter adapter = this.owner.loader.adapter;
        // The type comes from $type, not a fixed string, and the premium flag, trailer URL and DRM
        // value are read from $movie at click time.
        adapter.mediaModel = PlaybackParams.create(this.$movie.getId(), null, this.$finalServer, this.$type, this.$finalMovieId,
                this.$allQualities.get(this.$finalI).url, this.$finalPublicPath, null, this.$finalSeason, this.$finalTitle,
                this.$finalPoster, this.$finalBackdrop, this.$finalMediaType, this.$finalPortrait, null, this.$finalImdbId,
                this.$movie.getPremium(), this.$finalEpisodeNumber, this.$movie.getTrailerUrl(), this.$finalTmdbId,
                this.$finalStartPoint.intValue(), this.$finalEndPoint.intValue(), adapter.mediaGenre, this.$movie.getDrm(),
                this.$finalPlaybackSpeed, this.$finalSubtitle, this.$finalAudioUrl, this.$finalDuration);
        // Uses the same extra keys as EpisodeQualityCallback's direct launch: "easyplex_media_key"
        // for the params and "movie" for the Movie.
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", this.$movie);
        adapter.context.startActivity(intent);
        // Hiding comes after startActivity, so if the launch call throws, the dialog stays
        // visible.
        this.$myDialog.hide();
    }
}
