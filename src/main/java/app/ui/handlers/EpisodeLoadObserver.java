/*
 * Decides what to do once an episode's movie data loads. It may report that no stream exists,
 * start the episode, open a full-screen web-player dialog driven by a countdown timer, run the
 * subscription check or show the premium dialog. Every branch reaches the adapter's context,
 * settings, loading dialog and timer through the loader passed in.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.selsania.R;

import helpers.WindowUtils;
import model.Movie;
import observers.Observer;
import disposables.Disposable;
import episodes.Episode;
import categories.Category;
import ug.DialogHelper;

import org.jetbrains.annotations.NotNull;

public final class EpisodeLoadObserver implements Observer<Movie> {
    /**
     * Both fields hold the same loader; only holder is read.
     */
    public final EpisodeAdapter.EpisodesLoader holder, owner;

    public EpisodeLoadObserver(EpisodeAdapter.EpisodesLoader episodesLoader) {
        this.holder = this.owner = episodesLoader;
    }

    @Override 
    public final void onSuccess(@NotNull Movie movie) {


        // Links come from the first episode of the first category, so an empty category or episode
        // list throws here. A null link list does not count as empty and moves on to the next
        // branch.
        if (((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks() != null && ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().isEmpty()) {
            DialogHelper.showNoStreamDialog(this.holder.adapter.context);
        } else if (movie.getWatchedState() == 1 && androidx.lifecycle.q_2.a(this.holder.adapter.adFlags) == 1) {
            this.holder.adapter.loadingDialog.dismiss();
            this.holder.startEpisode(movie);
        } else if (movie.getWatchedState() == 0 && androidx.lifecycle.q_2.a(this.holder.adapter.adFlags) == 1) {
            this.holder.adapter.loadingDialog.dismiss();
            this.holder.startEpisode(movie);
        } else if (this.holder.adapter.settings.get().getWatchMode() == 1) {
            Dialog episodeWebPlayer = new Dialog(this.holder.adapter.context);
            // Shared helpers set up the dialog's content and return its layout params
            WindowManager.LayoutParams lpWindow = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(episodeWebPlayer, 1, R.layout.episode_webview, false));
            WindowUtils.apply(episodeWebPlayer, lpWindow);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the player fills the window.
            lpWindow.gravity = 80;
            lpWindow.width = -1;
            lpWindow.height = -1;
            // The started timer is kept on the adapter and receives this observer, the dialog and
            // the movie.
            this.holder.adapter.countDownTimer = new WebViewCountDownTimer(this, episodeWebPlayer, movie).start();
            episodeWebPlayer.show();
            episodeWebPlayer.getWindow().setAttributes(lpWindow);

        } else if (this.holder.adapter.settings.get().getAutoPlay() == 1 && movie.getWatchedState() != 1 && androidx.lifecycle.q_2.a(this.holder.adapter.adFlags) == 0) {
            EpisodeAdapter.EpisodesLoader.checkSubscriptionAndPlay(movie, this.holder, "serie");

        } else if (this.holder.adapter.settings.get().getAutoPlay() == 0 && movie.getWatchedState() == 0) {
            this.holder.startEpisode(movie);
        } else if (androidx.lifecycle.q_2.a(this.holder.adapter.adFlags) == 1 && movie.getWatchedState() == 0) {
            this.holder.startEpisode(movie);

        } else {
            // Reached when nothing above matches, e.g. watch mode not 1, auto-play 0, watched
            // state 1 and flag value not 1.
            DialogHelper.showPremiumDialog(this.holder.adapter.context);
        }

    }

    /**
     * Subscription and completion are ignored; a failed load dismisses the loading dialog and
     * shows a short notice.
     */
    @Override 
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override 
    public final void onComplete() {
    }

    @Override 
    public final void onError(@NotNull Throwable e) {
        this.holder.adapter.loadingDialog.dismiss();
        Toast.makeText(this.holder.adapter.context, "Failed to load episode", Toast.LENGTH_SHORT).show();
    }
}
