package app.player;

import android.net.Uri;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import media.PlaybackParams;
import subtitles.SubtitleEntry;
import ug.AppUtils;

/**
 * Restarts playback from the current controller state with the local subtitle file attached. The
 * list entry at index only supplies the label shown afterwards.
 */
public final class PlaybackStarter implements Runnable {
    public final SubtitleListObserver owner;
    public final List subtitles;
    public final int index;

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.owner.player;
        // The chosen entry does not change this path: it is always 1.srt in the app's external
        // files/data folder, the same folder and name the unzip consumers write.
        String subtitleUri = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        // This is read before playback restarts. An index outside subtitles throws
        // IndexOutOfBoundsException and nothing is started.
        String newSubtitleLabel = ((SubtitleEntry)subtitles.get(index)).getLabel();
        // The assignment inside the argument runs first, so currentPlaybackRequest already holds
        // the new request when startPlayback runs. Integer.parseInt throws NumberFormatException
        // if getAspectRatio is not a plain integer.
        player.startPlayback(player.currentPlaybackRequest = PlaybackParams.create(
                ((app.player2.PlayerController)player.getPlayerController()).getMediaId(),
                ((app.player2.PlayerController)player.getPlayerController()).getSubtitleUrl(),
                ((app.player2.PlayerController)player.getPlayerController()).getSubtitleName(),
                ((app.player2.PlayerController)player.getPlayerController()).getMediaCategory(),
                ((app.player2.PlayerController)player.getPlayerController()).getServerName(),
                String.valueOf(((app.player2.PlayerController)player.getPlayerController()).getMediaUri()),
                String.valueOf(((app.player2.PlayerController)player.getPlayerController()).getVideoUri()),
                String.valueOf(AppUtils.resolveUri(player, Uri.parse(subtitleUri))),
                Integer.parseInt(((app.player2.PlayerController)player.getPlayerController()).getAspectRatio()),
                null,
                ((app.player2.PlayerController)player.getPlayerController()).getMediaTitle(),
                ((app.player2.PlayerController)player.getPlayerController()).getSeasonNumber(),
                ((app.player2.PlayerController)player.getPlayerController()).getReleaseYear(),
                ((app.player2.PlayerController)player.getPlayerController()).getSeasonNumber(),
                ((app.player2.PlayerController)player.getPlayerController()).castingState.c,
                ((app.player2.PlayerController)player.getPlayerController()).getMediaTitle(),
                ((app.player2.PlayerController)player.getPlayerController()).getSelectedSpeedIndex(),
                ((app.player2.PlayerController)player.getPlayerController()).playedState.c,
                ((app.player2.PlayerController)player.getPlayerController()).getPosterUrl(),
                ((app.player2.PlayerController)player.getPlayerController()).getUpNextLabel(),
                ((app.player2.PlayerController)player.getPlayerController()).adIndex.c,
                ((app.player2.PlayerController)player.getPlayerController()).adCountdown.c,
                ((app.player2.PlayerController)player.getPlayerController()).getTrailerUrl(),
                ((app.player2.PlayerController)player.getPlayerController()).getServerId(),
                ((app.player2.PlayerController)player.getPlayerController()).volume.c,
                ((app.player2.PlayerController)player.getPlayerController()).getSourceSelection(),
                ((app.player2.PlayerController)player.getPlayerController()).getSourceLabel(),
                ((app.player2.PlayerController)player.getPlayerController()).loading.c
        ));
        ((app.player2.PlayerController)player.getPlayerController()).refreshControls();
        ((app.player2.PlayerController)player.getPlayerController()).setSubtitleLabel(newSubtitleLabel);
    }

    public PlaybackStarter(SubtitleListObserver owner, List subtitles, int index) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }
}
