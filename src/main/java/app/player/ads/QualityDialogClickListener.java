/*
 * Dialog click handler used when a stream offers several qualities. The tapped index picks a
 * StreamOption URL, and every other playback field is copied from the player activity's current
 * controller. The rebuilt PlaybackParams becomes the adapter's currentLink, playback restarts with
 * it, and the host hides its ad container.
 */
package app.player.ads;

import android.content.DialogInterface;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import playback.PlayerController;
import streams.StreamOption;
import playback.PlaybackParams;
import streams.StreamInfo;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback holder;
    /**
     * Raw list whose elements are cast to StreamOption when read, so it must hold only
     * StreamOption objects.
     */
    public final ArrayList qualities;
    /**
     * Provides only the priority. Every other field comes from the controller.
     */
    public final StreamInfo item;

    public QualityDialogClickListener(QualitySelectionCallback holder, ArrayList qualities, StreamInfo item) {
        this.holder = holder;
        this.qualities = qualities;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback that opened the dialog leads back to the tapped row and, through it, the
        // adapter.
        QualityAdapter.QualityViewHolder viewHolder = this.holder.holder;
        QualityAdapter adapter = viewHolder.outer();
        // Every value is read from getPlayerController() on the context, so the context must be an
        // EasyPlexMainPlayer.
        String id = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
        // outer() always returns the same enclosing adapter, so each reassignment leaves adapter
        // unchanged.
        adapter = viewHolder.outer();
        String subtitleUrl = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleUrl();
        adapter = viewHolder.outer();
        String mediaCategory = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaCategory();
        adapter = viewHolder.outer();
        String subtitleName = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleName();
        adapter = viewHolder.outer();
        // String.valueOf turns a null URI into the text "null" instead of null.
        String videoUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getVideoUri());
        adapter = viewHolder.outer();
        // Arguments follow the positional order of PlaybackParams.create, and the chosen quality's
        // url sits in the sixth slot. For example, with options [720p, 1080p] a tap on which=1
        // passes 1080p's url. getMediaTitle is passed twice.
        PlaybackParams params = PlaybackParams.create(id, subtitleUrl, subtitleName, mediaCategory,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServerName(),
                ((StreamOption) this.qualities.get(which)).url, videoUri, (String) null,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).currentMedia.episodeNumber,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).currentMedia.seasonId,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonNumber(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getReleaseYear(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).currentMedia.seasonNumber,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).extraInfo.value,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSelectedSpeedIndex(),
                this.item.getPriority(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPosterUrl(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getUpNextLabel(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).startPosition.value,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).endPosition.value,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTrailerUrl(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServerId(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).rating.value,
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSourceSelection(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSourceLabel(),
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).quality.value);
        // Stored on the adapter before the restart, so later reads of currentLink see the new
        // stream.
        adapter.currentLink = params;
        ((EasyPlexMainPlayer) adapter.context).restartPlayback(adapter.currentLink);
        ((EasyPlexMainPlayer) viewHolder.outer().host).hideAdContainer();
    }
}
