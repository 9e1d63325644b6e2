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
import com.selsania.ui.login.LoginActivity;

import app.listeners.MultiTargetObserver;
import app.listeners.DismissActionListener;
import app.listeners.DialogDismissListener2;
import ug.AppUtils;

/**
 * A `View.OnClickListener` implementation that handles click events for series-related dialogs and actions
 * within the {@link ContinueWatchingFragment}.
 */
public final class LatestSeriesClickListener implements View.OnClickListener {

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
     * @param goToLoginActivityClickListener The View that was clicked. This parameter is not used in the current implementation.
     */
    @Override
    public void onClick(View goToLoginActivityClickListener) {
        // Action 0 opens the login screen and 1 the latest series dialog. Every other value shows
        // new releases.
        switch (action) {
            case 0:
                // Go to the login screen.
                int unused = ContinueWatchingFragment.SHARED_CONSTANT;
                // The current activity is not finished, so pressing back from the login screen
                // returns here.
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            case 1:
                // Display latest series dialog.
                int unused2 = ContinueWatchingFragment.SHARED_CONSTANT;
                // A fresh dialog is built per click, then anchored to the bottom and sized -1 by
                // -1 (MATCH_PARENT) below.
                final Dialog seriesDialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lpSeries = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(seriesDialog, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(seriesDialog, lpSeries);
                lpSeries.gravity = Gravity.BOTTOM;
                lpSeries.width = -1;
                lpSeries.height = -1;
                // Map views
                RecyclerView recyclerSeries = seriesDialog.findViewById(R.id.rv_movies_genres);
                TextView seriesTitle = seriesDialog.findViewById(R.id.movietitle);
                seriesTitle.setText(fragment.requireActivity().getString(R.string.latest_series));
                // Select the list to load
                fragment.moviesViewModel.category.setValue("latestseries");
                // The observer is bound to the fragment's view lifecycle and is removed when
                // this dialog is dismissed.
                AppUtils.observeWhileShowing(seriesDialog, fragment.moviesViewModel.getMovies(), fragment.getViewLifecycleOwner(),
                        new MultiTargetObserver(1, fragment, recyclerSeries));
                seriesDialog.show();
                seriesDialog.getWindow().setAttributes(lpSeries);
                seriesDialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DialogDismissListener2(seriesDialog, 3));
                seriesDialog.show();
                seriesDialog.getWindow().setAttributes(lpSeries);
                break;
            default:
                // Display new releases dialog.
                int unused3 = ContinueWatchingFragment.SHARED_CONSTANT;
                // This uses the same bottom-anchored, full-size dialog as the series case, with
                // the new_releases title.
                final Dialog newDialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp1 = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(newDialog, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(newDialog, lp1);
                lp1.gravity = Gravity.BOTTOM;
                lp1.width = -1;
                lp1.height = -1;
                // Map views
                RecyclerView recyclerMovies = newDialog.findViewById(R.id.rv_movies_genres);
                TextView title = newDialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.new_releases));
                // Select the list to load
                fragment.moviesViewModel.category.setValue("new");
                // The "new" category is set just before this observer is attached;
                // GridOrLinearAdapterObserver fills the list.
                AppUtils.observeWhileShowing(newDialog, fragment.moviesViewModel.getMovies(), fragment.getViewLifecycleOwner(),
                        new GridOrLinearAdapterObserver(fragment, recyclerMovies, 0));
                newDialog.show();
                newDialog.getWindow().setAttributes(lp1);
                newDialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissActionListener(newDialog, 2));
                newDialog.show();
                newDialog.getWindow().setAttributes(lp1);
        }
    }

    public LatestSeriesClickListener(ContinueWatchingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

}
