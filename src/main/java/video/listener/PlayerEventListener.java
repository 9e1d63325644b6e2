/*
 * Declares ten player event callbacks, and as none has a default body, implementers must supply
 * each one. Every method receives first the MediaPlayer concerned, so one listener can serve
 * several players. Most then take the event's value: a float for speed, position or volume, or a
 * Track, Metadata2, error String, PlayerState or PlaybackState.
 */
package video.listener;

import org.jetbrains.annotations.NotNull;

import player.MediaPlayer;
import player.Metadata2;
import player.PlaybackState;
import player.PlayerState;
import player.Track;

public interface PlayerEventListener {
    void onSpeedChanged(@NotNull MediaPlayer mediaPlayer, float f);

    void onBuffering(@NotNull MediaPlayer mediaPlayer);

    void onPositionChanged(@NotNull MediaPlayer mediaPlayer, float f);

    void onTrackChanged(@NotNull MediaPlayer mediaPlayer, @NotNull Track track);

    void onMetadataChanged(@NotNull MediaPlayer mediaPlayer, @NotNull Metadata2 metadata);

    void onErrorMessage(@NotNull MediaPlayer mediaPlayer, @NotNull String error);

    void onVolumeChanged(@NotNull MediaPlayer mediaPlayer, float volume);

    /**
     * The repeat mode arrives as a PlayerState, not a dedicated type.
     */
    void onRepeatModeChanged(@NotNull MediaPlayer mediaPlayer, @NotNull PlayerState repeatMode);

    void onPlaybackStateChanged(@NotNull MediaPlayer mediaPlayer, @NotNull PlaybackState playbackState);

    void onEnded(@NotNull MediaPlayer mediaPlayer);
}
