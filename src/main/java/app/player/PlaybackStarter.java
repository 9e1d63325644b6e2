/*
 * Restarts playback with a local subtitle file after a subtitle is picked. The subtitle points at
 * data/1.srt inside the player's external files root. Every other value of the new request is
 * copied from the current player controller. The request is saved on the player as
 * currentPlaybackRequest and started, then the controls are refreshed and the picked entry's label
 * is set on the controller.
 */
package app.player;

import android.net.Uri;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import playback.PlaybackParams;
import subtitles.SubtitleEntry;
import ug.AppUtils;

public final class PlaybackStarter implements Runnable {
    public final SubtitleListObserver owner;
    public final List subtitles;
    public final int index;

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.owner.player;
        String subtitleUri = "file://" + new File(player.getExternalFilesDir(null), "data/1.srt").getAbsolutePath();
        // index must lie inside the list, or get throws IndexOutOfBoundsException.
        String newSubtitleLabel = ((SubtitleEntry)subtitles.get(index)).getLabel();
        // The request is stored on the player and started as one object. The resolved subtitle
        // fills the eighth position and the ninth is getAspectRatio parsed as an int, so
        // non-numeric text throws NumberFormatException. getSeasonNumber and getMediaTitle each
        // fill two positions. After the start, refreshControls runs and the label picked in the
        // list replaces the shown subtitle name.
        player.startPlayback(player.currentPlaybackRequest = PlaybackParams.create(
                ((playback.PlayerController)player.getPlayerController()).getMediaId(),
                ((playback.PlayerController)player.getPlayerController()).getSubtitleUrl(),
                ((playback.PlayerController)player.getPlayerController()).getSubtitleName(),
                ((playback.PlayerController)player.getPlayerController()).getMediaCategory(),
                ((playback.PlayerController)player.getPlayerController()).getServerName(),
                String.valueOf(((playback.PlayerController)player.getPlayerController()).getMediaUri()),
                String.valueOf(((playback.PlayerController)player.getPlayerController()).getVideoUri()),
                String.valueOf(AppUtils.resolveUri(player, Uri.parse(subtitleUri))),
                Integer.parseInt(((playback.PlayerController)player.getPlayerController()).getAspectRatio()),
                null,
                ((playback.PlayerController)player.getPlayerController()).getMediaTitle(),
                ((playback.PlayerController)player.getPlayerController()).getSeasonNumber(),
                ((playback.PlayerController)player.getPlayerController()).getReleaseYear(),
                ((playback.PlayerController)player.getPlayerController()).getSeasonNumber(),
                ((playback.PlayerController)player.getPlayerController()).castingState.c,
                ((playback.PlayerController)player.getPlayerController()).getMediaTitle(),
                ((playback.PlayerController)player.getPlayerController()).getSelectedSpeedIndex(),
                ((playback.PlayerController)player.getPlayerController()).playedState.c,
                ((playback.PlayerController)player.getPlayerController()).getPosterUrl(),
                ((playback.PlayerController)player.getPlayerController()).getUpNextLabel(),
                ((playback.PlayerController)player.getPlayerController()).adIndex.c,
                ((playback.PlayerController)player.getPlayerController()).adCountdown.c,
                ((playback.PlayerController)player.getPlayerController()).getTrailerUrl(),
                ((playback.PlayerController)player.getPlayerController()).getServerId(),
                ((playback.PlayerController)player.getPlayerController()).volume.c,
                ((playback.PlayerController)player.getPlayerController()).getSourceSelection(),
                ((playback.PlayerController)player.getPlayerController()).getSourceLabel(),
                ((playback.PlayerController)player.getPlayerController()).loading.c
        ));
        ((playback.PlayerController)player.getPlayerController()).refreshControls();
        ((playback.PlayerController)player.getPlayerController()).setSubtitleLabel(newSubtitleLabel);
    }

    /**
     * The list and index are kept so run can read the picked entry's label.
     */
    public PlaybackStarter(SubtitleListObserver owner, List subtitles, int index) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }
}
