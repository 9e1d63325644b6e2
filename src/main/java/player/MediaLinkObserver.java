/*
 * Observes the episode media link. Each emitted value replaces the subtitles panel's adapter via
 * PanelViews.showSubtitles, so the list follows the most recent link's subtitles.
 */
package player;

import androidx.lifecycle.Observer;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import episodes.MediaLink;

/** The playing episode's server subtitles, listed in the player's subtitles panel. */
public final class MediaLinkObserver implements Observer<MediaLink> {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public MediaLinkObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(MediaLink link) {
        PanelViews.showSubtitles(player, link.getSubtitles());
    }
}
