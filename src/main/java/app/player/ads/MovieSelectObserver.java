/*
 * Decides what happens when a Movie arrives through b: show the no-stream dialog, play it at once,
 * offer the watch-to-unlock dialog, or show the premium dialog. These are checked in that order
 * against the movie's premium flag, the watch-ads setting and the value q_2.a gives for the
 * adapter's subscription. Errors also show the no-stream dialog.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.selsania.R;

import org.jetbrains.annotations.NotNull;

import app.listeners.DialogDismissClickListener;
import app.ui.home.AdDialogClickListener;
import helpers.WindowUtils;
import model.Movie;
import ei.j_2;
import fi.b_2;
import ug.DialogHelper;
import app.player.ads.MoviesAdapter.MovieViewHolder;

public final class MovieSelectObserver implements j_2 {
        public final MovieViewHolder holder;

        public MovieSelectObserver(MovieViewHolder viewHolder) {
            holder = viewHolder;
        }

        @Override
        public final void a(@NotNull b_2 disposable) {
        }

        @Override
        public final void b(Object value) {
            // Videos are checked first, since MoviesAdapter.playMovie reads the first video on its
            // non-dialog path.
            Movie movie = (Movie) value;
            if (movie.getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(holder.adapter.context);
            } else if (movie.getPremium() == 1 && androidx.lifecycle.q_2.a(holder.adapter.subscription) == 1) {
                holder.adapter.viewModel.clearAds();
                MoviesAdapter.playMovie(holder.adapter, movie);
            } else if (holder.adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && androidx.lifecycle.q_2.a(holder.adapter.subscription) == 0) {
                Dialog dialog = new Dialog(holder.adapter.context);
                WindowManager.LayoutParams lay = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.watch_to_unlock, false));
                WindowUtils.copyAttributes(dialog, lay);
                lay.width = -2;
                lay.height = -2;
                View watchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
                watchAds.setOnClickListener(new AdDialogClickListener(holder, movie, dialog, 7));
                View goPremium = dialog.findViewById(R.id.text_view_go_pro);
                goPremium.setOnClickListener(new com.google.android.material.snackbar.a_2(13, holder, dialog));
                View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 14));
                // The WRAP_CONTENT width and height are applied to the window only after show().
                dialog.show();
                dialog.getWindow().setAttributes(lay);
            } else if (holder.adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                MoviesAdapter.playMovie(holder.adapter, movie);
            } else if (androidx.lifecycle.q_2.a(holder.adapter.subscription) == 1 && movie.getPremium() == 0) {
                MoviesAdapter.playMovie(holder.adapter, movie);
            } else {
                DialogHelper.showPremiumDialog(holder.adapter.context);
            }
        }

        @Override
        public final void onError(Throwable error) {
            DialogHelper.showNoStreamDialog(holder.adapter.context);
        }

        @Override
        public final void onComplete() {
        }
    }
