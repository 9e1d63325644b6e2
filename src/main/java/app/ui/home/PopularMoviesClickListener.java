package app.ui.home;

import helpers.WindowUtils;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;
import com.selsania.ui.splash.SplashActivity;

import app.listeners.DismissClickListener3;
import app.listeners.DialogDismissClickListener;
import ug.AppUtils;

/**
 * A `View.OnClickListener` implementation that handles clicks for certain movie/series-related dialogs
 * and actions within the {@link ContinueWatchingFragment}.
 */
public final class PopularMoviesClickListener implements View.OnClickListener {
    /**
     * The {@link ContinueWatchingFragment} instance that receives the click events.
     */
    public final ContinueWatchingFragment fragment;
    /**
     * An integer identifying the specific click action to perform.
     *
     * <p>This value determines which action (opening a screen or showing a dialog)
     * is executed in response to the {@code onClick} event.</p>
     */
    public final int action;

    /**
     * Handles a click event on a view associated with this listener.
     *
     * @param goToSplashActivityClick The View that was clicked. This parameter is not used in the current implementation.
     */
    @Override
    public void onClick(View goToSplashActivityClick) {
        // Action 0 opens the splash screen and 1 the Most Popular dialog. Any other value shows
        // the Trending dialog.
        switch (action) {
            case 0:
                // Go to the splash screen.
                int unused = ContinueWatchingFragment.SHARED_CONSTANT;
                // There are no flags and no finish(), so the current activity stays on the back
                // stack under the splash screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                break;
            case 1:
                // Display popular movies dialog.
                int unused2 = ContinueWatchingFragment.SHARED_CONSTANT;
                // Despite the variable names, this case shows the most_popular title and loads the
                // "popularmovies" category.
                final Dialog dialogTrending = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lpPopular = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialogTrending, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(dialogTrending, lpPopular);
                // The dialog is anchored to the bottom. A width and height of -1 are MATCH_PARENT,
                // so it fills the window.
                lpPopular.gravity = Gravity.BOTTOM;
                lpPopular.width = -1;
                lpPopular.height = -1;
                // Map views
                RecyclerView recyclerMoviesPopular = dialogTrending.findViewById(R.id.rv_movies_genres);
                TextView title1 = dialogTrending.findViewById(R.id.movietitle);
                title1.setText(fragment.requireActivity().getString(R.string.most_popular));
                // Select the list to load
                fragment.moviesViewModel.category.setValue("popularmovies");
                // The observer is tied to the fragment's view and is removed when the dialog is
                // dismissed.
                AppUtils.observeWhileShowing(dialogTrending, fragment.moviesViewModel.getMovies(), fragment.getViewLifecycleOwner(),
                        new DualGridAdapterObserver(fragment,
                                recyclerMoviesPopular, 0));
                dialogTrending.show();
                dialogTrending.getWindow().setAttributes(lpPopular);
                // Dismiss
                dialogTrending.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissClickListener3(dialogTrending, 3));
                dialogTrending.show();
                dialogTrending.getWindow().setAttributes(lpPopular);
                break;
            default:
                // Display trending dialog.
                int unused3 = ContinueWatchingFragment.SHARED_CONSTANT;
                // This case shows the trending_now title with the "trending" category, although
                // the dialog is named dialogPopular.
                final Dialog dialogPopular = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lpTrending = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialogPopular, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(dialogPopular, lpTrending);
                lpTrending.gravity = Gravity.BOTTOM;
                lpTrending.width = -1;
                lpTrending.height = -1;
                // Map views
                RecyclerView recyclerMoviesPopular2 = dialogPopular.findViewById(R.id.rv_movies_genres);
                TextView title4 = dialogPopular.findViewById(R.id.movietitle);
                title4.setText(fragment.requireActivity().getString(R.string.trending_now));
                // Select the list to load
                fragment.moviesViewModel.category.setValue("trending");
                // This list is filled by GenreListObserver, not the DualGridAdapterObserver used
                // in the popular case.
                AppUtils.observeWhileShowing(dialogPopular, fragment.moviesViewModel.getMovies(), fragment.getViewLifecycleOwner(),
                        new GenreListObserver(fragment,
                                recyclerMoviesPopular2, 1));
                dialogPopular.show();
                dialogPopular.getWindow().setAttributes(lpTrending);
                // Dismiss
                dialogPopular.findViewById(R.id.bt_close).setOnClickListener(
                        new DialogDismissClickListener(dialogPopular, 3));
                dialogPopular.show();
                dialogPopular.getWindow().setAttributes(lpTrending);
        }
    }

    public PopularMoviesClickListener(ContinueWatchingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

}
