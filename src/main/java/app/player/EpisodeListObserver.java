/*
 * Observes an episode list result and decides what follows the current episode. If the
 * controller's castingState.c is not the list's last index, it finds the episode whose number
 * equals the controller's aspect-ratio value and starts an up-next countdown toward the entry
 * after it. Otherwise, or on error, it leaves through onBackPressed. Subscription and completion
 * callbacks do nothing.
 */
package app.player;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.response.HomeData;

public final class EpisodeListObserver implements ei.j_2 {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onError(@NotNull final Throwable e) {
        this.player.onBackPressed();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull final fi.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull final Object t) {
        final HomeData episodes = (HomeData) t;
        final EasyPlexMainPlayer player = this.player;
        // With a list of 5 episodes, castingState.c equal to 4 sends the player back instead of
        // scheduling anything.
        if (((playback.PlayerController)player.getPlayerController()).castingState.c != episodes.getEpisodes().size() - 1) {
            // getAspectRatio is parsed on every pass, so non-numeric text throws
            // NumberFormatException. Each matching index starts its own timer, and the last one
            // started is the one held in countDownTimer.
            for (int i = 0; i < episodes.getEpisodes().size(); ++i) {
                // A matching episode number at i schedules episode i + 1. The timer is getNextEpisodeTimer
                // seconds times 1000, so 10 becomes 10000 ms.
                if (Integer.parseInt(((playback.PlayerController)player.getPlayerController()).getAspectRatio()) == episodes.getEpisodes().get(i).getEpisodeNumber()) {
                    this.player.binding.nextEpisodeLoader.setVisibility(android.view.View.GONE);
                    this.player.binding.nextEpisodeInfo.setVisibility(android.view.View.VISIBLE);
                    // The timer keeps the list and the index after the match. Its ticks fill the
                    // up-next views made visible just above.
                    this.player.countDownTimer = new UpNextCountDownTimer(this, this.player.settingsManager.getSettings().getNextEpisodeTimer() * 1000L, episodes, i + 1).start();
                }
            }
        }
        else {
            this.player.onBackPressed();
        }
    }

    public EpisodeListObserver(final EasyPlexMainPlayer player) {
        this.player = player;
    }
}
