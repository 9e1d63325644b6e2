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
import com.selsania.ui.profile.EditProfileActivity;

import app.listeners.DialogDismissListener;
import app.listeners.DismissClickListener3;
import ug.AppUtils;

/**
 * A `View.OnClickListener` implementation that handles click events for certain series and profile
 * actions within the {@link ContinueWatchingFragment}.
 */
public final class NewThisWeekClickListener implements View.OnClickListener {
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
     * @param goToEditProfileActivityClickListener The View that was clicked. This parameter is not used in the current implementation.
     */
    @Override
    public void onClick(View goToEditProfileActivityClickListener) {
        // Action 0 opens the profile editor and 1 the New This Week dialog. Every other value
        // shows popular series.
        switch (action) {
            case 0:
                // Open the profile editor.
                int unused = ContinueWatchingFragment.SHARED_CONSTANT;
                // The current activity is not finished, so pressing back from the editor returns
                // to this screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                break;
            case 1:
                // Display new this week dialog.
                int unused2 = ContinueWatchingFragment.SHARED_CONSTANT;
                // A new dialog is built on every click; nothing is kept from a previous one.
                final Dialog dialogThisWeek = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lpThisWeek = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialogThisWeek, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(dialogThisWeek, lpThisWeek);
                // The dialog is anchored to the bottom. A width and height of -1 are MATCH_PARENT,
                // so it fills the window.
                lpThisWeek.gravity = Gravity.BOTTOM;
                lpThisWeek.width = -1;
                lpThisWeek.height = -1;
                // Map views
                RecyclerView recyclerMoviesThisWeek = dialogThisWeek.findViewById(R.id.rv_movies_genres);
                TextView title = dialogThisWeek.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.new_this_week));
                // Select the list to load
                fragment.moviesViewModel.category.setValue("thisweek");
                // The observer is tied to the fragment's view lifecycle, not the dialog's. It
                // is removed when the dialog closes.
                AppUtils.observeWhileShowing(dialogThisWeek, fragment.moviesViewModel.getMovies(), fragment.getViewLifecycleOwner(),
                        new DualGridAdapterObserver(fragment,
                                recyclerMoviesThisWeek, 1));
                dialogThisWeek.show();
                dialogThisWeek.getWindow().setAttributes(lpThisWeek);
                dialogThisWeek.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissClickListener3(dialogThisWeek, 4));
                dialogThisWeek.show();
                dialogThisWeek.getWindow().setAttributes(lpThisWeek);
                break;
            default:
                // Display popular series dialog.
                int unused3 = ContinueWatchingFragment.SHARED_CONSTANT;
                // The popular series dialog uses the same layout and sizing as the New This Week
                // case; only the title, category and observer differ.
                final Dialog dialogPopular = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp1 = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialogPopular, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(dialogPopular, lp1);
                lp1.gravity = Gravity.BOTTOM;
                lp1.width = -1;
                lp1.height = -1;
                // Map views
                RecyclerView recyclerMoviesPopular = dialogPopular.findViewById(
                        R.id.rv_movies_genres);
                TextView title4 = dialogPopular.findViewById(R.id.movietitle);
                title4.setText(fragment.requireActivity().getString(R.string.popular_series));
                // Select the list to load
                fragment.moviesViewModel.category.setValue("popularseries");
                // The "popularseries" category is set on moviesViewModel just before this observer
                // is attached.
                AppUtils.observeWhileShowing(dialogPopular, fragment.moviesViewModel.getMovies(), fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.utils.g_2(2, fragment, recyclerMoviesPopular));
                dialogPopular.show();
                dialogPopular.getWindow().setAttributes(lp1);
                dialogPopular.findViewById(R.id.bt_close).setOnClickListener(
                        new DialogDismissListener(dialogPopular, 3));
                dialogPopular.show();
                dialogPopular.getWindow().setAttributes(lp1);
        }
    }

    public NewThisWeekClickListener(ContinueWatchingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

}
