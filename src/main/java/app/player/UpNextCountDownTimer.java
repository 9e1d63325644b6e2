/*
 * Counts down toward the next episode, ticking once per second. Each tick rewrites the up-next
 * panel from the episode at position: remaining seconds, season, rating, name, artwork and title.
 * It then hides the controls and loading views and shows the up-next layout and overlay. When time
 * runs out it starts that episode, through the anime start when the media category is "anime".
 */
package app.player;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.response.HomeData;
import ug.AppUtils;

public final class UpNextCountDownTimer extends CountDownTimer {
    public final EpisodeListObserver owner;
    public final HomeData episodes;
    public final int position;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(final long millisUntilFinished) {
        final EpisodeListObserver owner = this.owner;
        // Integer division drops the fraction, so 9400 ms left reads "Up Next in : 9 s".
        owner.player.binding.nextEpisodeCountdown.setText((CharSequence) ("Up Next in : " + millisUntilFinished / 1000L + " s"));
        this.owner.player.binding.nextEpisodeSeason.setText((CharSequence) ("Seasons: " + ((playback.PlayerController)this.owner.player.getPlayerController()).getSeasonNumber()));
        // A missing name is filled by ensureName before the name view is set further down.
        if (this.episodes.getEpisodes().get(this.position).getName() == null) {
            this.episodes.getEpisodes().get(this.position).ensureName();
        }
        // A vote of null takes the else branch rather than reaching parseRating.
        if (this.episodes.getEpisodes().get(this.position).getVoteAverage() != null) {
            // The vote text is halved for the rating bar, so "7.4" shows 3.7. Text that is not a
            // number counts as 0.
            this.owner.player.binding.nextEpisodeRating.setRating(AppUtils.parseRating(this.episodes.getEpisodes().get(this.position).getVoteAverage()) / 2.0f);
            this.owner.player.binding.nextEpisodeRatingText.setText((CharSequence)String.valueOf(this.episodes.getEpisodes().get(this.position).getVoteAverage()));
        }
        else {
            // With no vote, the bar gets 0 and the text reads "0".
            this.owner.player.binding.nextEpisodeRating.setRating(Float.parseFloat(String.valueOf(0)) / 2.0f);
            this.owner.player.binding.nextEpisodeRatingText.setText((CharSequence)String.valueOf(0));
        }
        this.owner.player.binding.nextEpisodeName.setText((CharSequence)this.episodes.getEpisodes().get(this.position).getName());
        // A null or empty still path falls back to the settings' default image for both views.
        if (this.episodes.getEpisodes().get(this.position).getStillPath() != null && !this.episodes.getEpisodes().get(this.position).getStillPath().isEmpty()) {
            // The same image feeds two views. Only the thumbnail gets the episode placeholder and
            // the Q step, and the background does not.
            aj.j_2.D(owner.player.getApplicationContext()).i().N(this.episodes.getEpisodes().get(this.position).getStillPath()).e().u(R.drawable.placehoder_episodes).i(k7.l_2.a).Q(r7.g_2.d()).L(this.owner.player.binding.nextEpisodeImage);
            aj.j_2.D(this.owner.player.getApplicationContext()).i().N(this.episodes.getEpisodes().get(this.position).getStillPath()).e().i(k7.l_2.a).L(this.owner.player.binding.nextEpisodeBackground);
        }
        else {
            aj.j_2.D(owner.player.getApplicationContext()).i().N(owner.player.settingsManager.getSettings().getDefaultImage()).e().u(R.drawable.placehoder_episodes).i(k7.l_2.a).Q(r7.g_2.d()).L(this.owner.player.binding.nextEpisodeImage);
            aj.j_2.D(this.owner.player.getApplicationContext()).i().N(this.owner.player.settingsManager.getSettings().getDefaultImage()).e().i(k7.l_2.a).L(this.owner.player.binding.nextEpisodeBackground);
        }
        // Episode 3 reads as "EP3 : " followed by its title.
        this.owner.player.binding.nextEpisodeTitle.setText((CharSequence)("EP" + this.episodes.getEpisodes().get(this.position).getEpisodeNumber() + " : " + this.episodes.getEpisodes().get(this.position).getTitle()));
        // Visibility is set again on every tick, so the panel stays up even if controls were shown
        // between ticks.
        this.owner.player.binding.playerControls.setVisibility(View.GONE);
        this.owner.player.binding.loadingLayout.setVisibility(View.GONE);
        this.owner.player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
        this.owner.player.binding.nextEpisodeOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish() {
        // The episode at position is played with no further checks; an anime's through the anime start.
        if ("anime".equals(((playback.PlayerController) this.owner.player.getPlayerController()).getMediaCategory())) {
            EasyPlexMainPlayer.startEpisodePlaybackAlt(this.owner.player, this.episodes, this.position);
        } else {
            EasyPlexMainPlayer.startEpisodePlayback(this.owner.player, this.episodes, this.position);
        }
    }

    public UpNextCountDownTimer(final EpisodeListObserver owner, final long millisInfuture, final HomeData episodes, final int position) {
        // The interval is fixed at one second to match the whole seconds shown on each tick.
        super(millisInfuture, 1000L);
        // position indexes the episode list rather than holding an episode number. Every tick
        // reads the list at it, so it must stay in range.
        this.owner = owner;
        this.episodes = episodes;
        this.position = position;
    }
}
