/*
 * Player controller state that loads the request's media source into ExoPlayer, restores any held
 * resume position and starts playback.
 */
package sourcestates;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

import controller.PlayerController;
import states.PlayerCallback;
import wiring.PlayerHolder;

/** The controller plays the request's stream in ExoPlayer, from the held resume position if there is one. */
public final class ExoSourceState implements PlayerCallback {

    @Override
    public void onEnter(PlayerController controller) {
        PlayerHolder holder = controller.holder;
        ExoPlayer player = holder.player;
        // The source is set only when the player holds no item, so re-entering the state keeps a
        // source already queued.
        if (player.getMediaItemCount() == 0 && controller.playbackParams.mediaSource != null) {
            // The position is reset only when no resume position is held; otherwise the seek below
            // places it.
            player.setMediaSource(controller.playbackParams.mediaSource, holder.resumePosition == C.TIME_UNSET);
            player.prepare();
        }
        if (holder.resumePosition != C.TIME_UNSET) {
            player.seekTo(holder.resumePosition);
        }
        player.setPlayWhenReady(true);
    }
}
