package tracks;

import android.app.Activity;
import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import app.player.PlayerActivityBase;

import javax.inject.Inject;

/** The player's playback speed: the player it sets, the screen whose dialog offers it and the current speed. */
public final class SpeedSettings {

    public ExoPlayer player;
    public Context context;
    public Activity activity;
    public PlayerActivityBase stateHolder;
    public PlaybackPreferences playbackPreferences;


    /** Made by the app's graph for each player screen. */
    @Inject
    public SpeedSettings() {
    }

    /** An entry of the speed list. */
    public static final class SpeedOption {
    }

    /** The speed the player plays at now (the dialog preselects it). */
    public static final class PlaybackPreferences {
        public final ExoPlayer player;
        public float playbackSpeed = 1f;

        public PlaybackPreferences(ExoPlayer player) {
            this.player = player;
        }

        public PlaybackPreferences getPreferences() {
            playbackSpeed = player.getPlaybackParameters().speed;
            return this;
        }
    }
}
