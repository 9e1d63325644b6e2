package app.ui.home;

import helpers.WindowUtils;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;
import com.selsania.ui.viewmodels.StreamingGenresViewModel;

import app.listeners.DismissDialogClickListener;
import ug.AppUtils;

/**
 * A `View.OnClickListener` implementation that handles clicks for specific dialog actions within
 * the {@link ContinueWatchingFragment}.
 */
public final class GenreDialogClickListener implements View.OnClickListener {
    /**
     * The {@link ContinueWatchingFragment} instance that receives the click events.
     */
    public final ContinueWatchingFragment fragment;
    /**
     * An integer identifying the specific click action to perform.
     *
     * <p>This value determines which action (closing the app, showing a dialog,
     * opening a URL) is executed in response to the {@code onClick} event.</p>
     */
    public final int action;

    /**
     * Handles a click event on a view associated with this listener.
     *
     * @param genreDialogClickAction The View that was clicked. This parameter is not used in the current implementation.
     */
    @Override
    public void onClick(View genreDialogClickAction) {
        // Action 0 closes the app, 1 shows the latest episodes and 2 shows recommendations. Any
        // other value opens the tertiary link.
        switch (action) {
            case 0:
                // Close the application.
                int unused = ContinueWatchingFragment.SHARED_CONSTANT;
                // finishAffinity() finishes this activity and every activity below it in the task
                // with the same affinity, not just this screen.
                fragment.requireActivity().finishAffinity();
                break;
            case 1:
                // Display latest episodes dialog.
                int unused2 = ContinueWatchingFragment.SHARED_CONSTANT;
                // This uses the same dialog layout as the other list dialogs; only the title,
                // category and observer differ.
                final Dialog dialogEpisodes = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lpEpisodes = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialogEpisodes, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(dialogEpisodes, lpEpisodes);
                // The dialog is bottom-anchored. A width and height of -1 are MATCH_PARENT.
                lpEpisodes.gravity = Gravity.BOTTOM;
                lpEpisodes.width = -1;
                lpEpisodes.height = -1;
                // Map views
                RecyclerView recyclerEpisodes =
                        dialogEpisodes.findViewById(R.id.rv_movies_genres);
                TextView title1 = dialogEpisodes.findViewById(R.id.movietitle);
                title1.setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // Select the list to load
                fragment.streamingGenresViewModel.category.setValue("seriesEpisodesAll");
                // The category here is set on streamingGenresViewModel, not on the moviesViewModel
                // the movie dialogs use.
                StreamingGenresViewModel model = fragment.streamingGenresViewModel;
                // Observation is bound to the fragment's view lifecycle, not the dialog's. It
                // is removed when the dialog is dismissed or the fragment's view is destroyed.
                AppUtils.observeWhileShowing(dialogEpisodes,
                        i1_2.c(model.category, new com.paypal.pyplcheckout.ui.feature.home.viewmodel.h_2(model, 2)),
                        fragment.getViewLifecycleOwner(),
                                new com.stripe.android.paymentsheet.paymentdatacollection.a_2(1, fragment,
                                        recyclerEpisodes));
                dialogEpisodes.show();
                dialogEpisodes.getWindow().setAttributes(lpEpisodes);
                dialogEpisodes.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissDialogClickListener(dialogEpisodes, 2));
                dialogEpisodes.show();
                dialogEpisodes.getWindow().setAttributes(lpEpisodes);
                break;
            case 2:
                // Display recommended dialog.
                int unused3 = ContinueWatchingFragment.SHARED_CONSTANT;
                // A new dialog is built on every click, with the same bottom-anchored, full-size
                // layout as the episodes case.
                final Dialog dialogRecommended = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lpRecommended = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialogRecommended, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(dialogRecommended, lpRecommended);
                lpRecommended.gravity = Gravity.BOTTOM;
                lpRecommended.width = -1;
                lpRecommended.height = -1;
                // Map views
                RecyclerView recyclerMoviesRecommended =
                        dialogRecommended.findViewById(R.id.rv_movies_genres);
                TextView title2 = dialogRecommended.findViewById(R.id.movietitle);
                title2.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // Select the list to load
                fragment.moviesViewModel.category.setValue("recommended");
                // The "recommended" category is set on moviesViewModel just before this observer
                // is attached.
                AppUtils.observeWhileShowing(dialogRecommended, fragment.moviesViewModel.getMovies(), fragment.getViewLifecycleOwner(),
                        new com.stripe.android.paymentsheet.viewmodels.a_2(1, fragment,
                         recyclerMoviesRecommended));
                dialogRecommended.show();
                dialogRecommended.getWindow().setAttributes(lpRecommended);
                // In this case the close button gets no listener directly; it is passed to this
                // call together with the dialog and its params.
                android.support.v4.media.session.e_2.i(
                 dialogRecommended, 3, dialogRecommended.findViewById(R.id.bt_close),
                  lpRecommended);
                break;
            default:
                // Open the configured link, or the default one if it is blank.
                if (fragment.playerSettings.getSettings().getTertiaryLinkUrl() != null
                        && !fragment.playerSettings.getSettings().getTertiaryLinkUrl().trim().isEmpty()) {
                    // A null or whitespace-only tertiary URL falls back to the R.string.yobex
                    // resource; otherwise the untrimmed value is parsed.
                    fragment.requireActivity().startActivity(
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse(fragment.playerSettings.getSettings().getTertiaryLinkUrl())));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(fragment.getString(R.string.yobex))));
                }
        }
    }

    public GenreDialogClickListener(ContinueWatchingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


}
