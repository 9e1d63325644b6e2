/*
 * When an ad closes, resumes episode playback at the stored position. The controller's media
 * category chooses between the regular episode start and the anime episode start.
 */
package app.player;

import com.appnext.core.callbacks.OnAdClosed;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.response.HomeData;

public final class AdClosedListener implements OnAdClosed
{
    public final EasyPlexMainPlayer player;
    public final HomeData episodes;
    public final int position;

    @Override
    public final void onAdClosed()
    {
        // Only the exact string "1" takes the regular path, and any other value goes to the anime
        // start. A null category throws NullPointerException here.
        if (((playback.PlayerController)this.player.getPlayerController()).getMediaCategory().equals("1")) {
            this.player.playEpisodeSource(this.episodes, this.position);
        } else {
            this.player.playAnimeEpisode(this.episodes, this.position);
        }

    }

    public AdClosedListener(EasyPlexMainPlayer player, HomeData episodes, int position) {
        this.player = player;
        this.episodes = episodes;
        this.position = position;
    }
}
