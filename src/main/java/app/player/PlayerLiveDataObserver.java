package app.player;

import androidx.lifecycle.Observer;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import playback.DownloadProgress;
import ug.AppUtils;
import viewstate.PlayerUiModel;

/**
 * The movie position this device stored (resume_offline): the player seeks to it when it is this movie's, made on
 * this device and not at the end; else it starts at 0. Built as (player, kind); kind 1 is the movie's.
 */
public final class PlayerLiveDataObserver implements Observer<DownloadProgress> {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerLiveDataObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(DownloadProgress progress) {
        if (progress == null) {
            return;
        }
        String mediaId = ((PlayerUiModel) player.playerState()).getMediaId();
        if (progress.getTmdbId() != null && progress.getTmdbId().equals(mediaId)
                && AppUtils.getDeviceId(player).equals(progress.getDeviceId())
                && progress.getPosition() != player.exoPlayer.getDuration()) {
            player.exoPlayer.seekTo(progress.getPosition());
        } else {
            player.exoPlayer.seekTo(0L);
        }
    }
}
