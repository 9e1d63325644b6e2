/*
 * Decides what happens once a movie's details arrive. The first episode's video list is checked
 * first. After that, the premium flag, the adapter's watch-to-unlock setting and a value derived
 * from configB choose between loading streams, a watch-to-unlock dialog, a no-stream dialog and a
 * premium dialog. The error, subscribe and complete callbacks are empty.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.selsania.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import categories.Category;
import app.ui.home.AdDialogClickListener;
import ug.DialogHelper;
import disposables.Disposable;
import episodes.Episode;
import series.EpisodeVideo;
import app.listeners.DialogDismissClickListener;
import model.Movie;
import observers.ResultObserver;
import helpers.WindowUtils;

public final class PlaybackCheckObserver implements ResultObserver {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Movie item;

    @Override
    public final void onResult(@NotNull Object result) {
        // This needs at least one category holding at least one episode; an empty list here throws
        // IndexOutOfBoundsException.
        Movie movie = (Movie) result;
        List<EpisodeVideo> videos = ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getVideos();
        // A null video list skips this branch and falls through to the checks below; only an
        // empty, non-null list shows the no-stream dialog.
        if (videos != null && ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this.owner.outer.context);
        } else if (movie.getPremium() == 1 && androidx.lifecycle.q_2.a(this.owner.outer.configB) == 1) {
            // A premium movie with a configB value of 1 loads its streams directly.
            this.owner.outer.preferences.getSettings();
            this.owner.loadStreams(movie);
        } else if (this.owner.outer.adConfig.getSettings().getWatchToUnlock() == 1 && this.item.getPremium() != 1 && androidx.lifecycle.q_2.a(this.owner.outer.configB) == 0) {
            // This branch tests the premium flag of the constructor's item, not the result movie's
            // flag, and it requires a configB value of 0.
            MovieListAdapter.MovieViewHolder holder = this.owner;
            Dialog dialog = new Dialog(holder.outer.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.watch_to_unlock, false));
            WindowUtils.applyLayoutParams(dialog, layoutParams);
            layoutParams.width = 0xFFFFFFFE;
            layoutParams.height = 0xFFFFFFFE;
            // The watch-ad button goes to AdDialogClickListener with the holder, movie and dialog,
            // while the go-pro and close buttons get their own listeners.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(holder, movie, dialog, 6));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.google.android.material.snackbar.a_2(12, holder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 13));
            dialog.show();
            Window window = dialog.getWindow();
            // Applies the width and height set above to the shown dialog's window.
            window.setAttributes(layoutParams);
        } else if(this.owner.outer.adConfig.getSettings().getWatchToUnlock() == 0 && (movie.getPremium() == 0)) {
            // Reached when watch-to-unlock is off and the movie is free.
            this.owner.loadStreams(movie);
        } else  if(androidx.lifecycle.q_2.a(this.owner.outer.configB) == 1 && (movie.getPremium() == 0)) {
            this.owner.loadStreams(movie);
        } else {
            // Every other case ends here, for example a premium movie whose configB value is 0.
            DialogHelper.showPremiumDialog(this.owner.outer.context);
        }

    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    public PlaybackCheckObserver(MovieListAdapter.MovieViewHolder owner, Movie item) {
        this.owner = owner;
        this.item = item;
    }

}
