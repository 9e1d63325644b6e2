package app.player.ads;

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
import app.listeners.DismissDialogClickListener;

import org.jetbrains.annotations.NotNull;

// =============================================================================
//  UnlockDialogObserver
//  ──────────────────────────────────
//  What it does:
//    Receives the loaded movie and decides how to continue:
//      a) no stream links → "No stream" dialog
//      b) plays the movie directly
//      c) shows the "Watch to unlock" dialog
//      d) otherwise shows the premium dialog
// =============================================================================
public final class UnlockDialogObserver implements Observer {

    // Outer event callbacks instance from PlayerEventsHelper
    public final PlayerEventsHelper.EventCallbacks callbacks;

    public UnlockDialogObserver(PlayerEventsHelper.EventCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    @Override public final void onSubscribe(@NotNull Disposable d) {
        // no-op
    }

    /**
     * The branches are checked in order and the first match wins. For example, a type 0 movie with
     * ads mode 0 reaches the direct-play branch without adConfig being read for it.
     */
    @Override
    public final void onNext(@NotNull Object t) {
        // The source must emit Movie objects; any other type makes this cast throw.
        Movie movie = (Movie) t;

        // ── Step 1: Check that the first episode has at least one link ────────
        Episode firstEpisode = (Episode) ((Category) movie.getCategories().get(0))
                .getEpisodes()
                .get(0);

        // Only the links of the first episode in the first category are checked. An empty
        // categories or episodes list makes get(0) throw before any dialog is shown.
        if (firstEpisode.getLinks().isEmpty()) {
            // No streams found — show "No stream" dialog
            DialogHelper.showNoStreamDialog(callbacks.owner.context);

        } else if (movie.getPremium() == 1 && androidx.lifecycle.q_2.a(callbacks.owner.adConfig) == 1) {
            // Release the player, then play directly
            PlayerEventsHelper ph = callbacks.owner;
            // Only this branch releases the player before playMedia; the other play branches call
            // playMedia directly.
            ph.playerController.releasePlayer();
            ph.playMedia(movie);

        } else if (callbacks.owner.settings.getPreferences().getAdsMode() == 1
                && movie.getPremium() != 1
                && androidx.lifecycle.q_2.a(callbacks.owner.adConfig) == 0) {
            // ── "Watch to unlock" dialog ──────────────────────────────────────
            final Dialog dialog = new Dialog(callbacks.owner.context);

            // Window attributes for the dialog, sized to wrap its content below
            WindowManager.LayoutParams dialogParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.watch_to_unlock, false));

            WindowUtils.applyWindowParams(dialog, dialogParams);

            // The size is set after applyWindowParams, so it is applied only by the setAttributes
            // call after show().
            dialogParams.width  = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // "Watch Ads to Play" button
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(6,
                            callbacks, movie, dialog));

            // "Go Pro" button
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(10,
                            callbacks, dialog));

            // Close button
            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissDialogClickListener(dialog, 13));

            dialog.show();
            // Sets the params again after show() so the WRAP_CONTENT width and height take effect.
            dialog.getWindow().setAttributes(dialogParams);

        } else if (callbacks.owner.settings.getPreferences().getAdsMode() == 0
                && movie.getPremium() == 0) {
            // ── Ads mode 0 and type 0 → play immediately ──────────────────────
            PlayerEventsHelper ph = callbacks.owner;
            ph.playMedia(movie);

        } else if (androidx.lifecycle.q_2.a(callbacks.owner.adConfig) == 1
                && movie.getPremium() == 0) {
            // ── Type 0 → play directly ────────────────────────────────────────
            PlayerEventsHelper ph = callbacks.owner;
            ph.playMedia(movie);

        } else {
            // ── Premium dialog ────────────────────────────────────────────────
            DialogHelper.showPremiumDialog(callbacks.owner.context);
        }
    }

    // Not used
    @Override
    public final void onComplete() { }

    /**
     * Errors are reported to the user with a short message; nothing plays.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(callbacks.owner.context, "Failed to load. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
