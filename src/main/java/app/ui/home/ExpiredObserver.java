/*
 * Applies home-screen LiveData values to the series sections or ends the session, depending on the
 * kind given at construction. Kind 0 loads HomeData's popular series into seriesAdapter and kind 1
 * loads its latest series into seriesListAdapter. Each refreshes the adapter, then shows the
 * section's title and list when it has items and hides both when it has none. Any other kind,
 * reached after a subscription cancel, notifies that the subscription ended, opens SplashActivity
 * and finishes the host activity.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selsania.ui.splash.SplashActivity;

import app.ui.handlers.SeriesAdapter;
import app.ui.handlers.SeriesListAdapter;

import java.util.List;

import viewstate.ItemListViewState;
import model.Movie;
import app.response.HomeData;
import toast.SafeToast;

public final class ExpiredObserver implements Observer {
    public final int kind;
    public final ContinueWatchingFragment fragment;

    public ExpiredObserver(ContinueWatchingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ContinueWatchingFragment continueWatchingFragment = this.fragment;
                HomeData homeData = (HomeData) obj;
                SeriesAdapter adapter = continueWatchingFragment.seriesAdapter;
                List<Movie> items = homeData.getPopularSeries();
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                // The list and context are set before notifyDataSetChanged so the refresh binds
                // from the new data.
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // The count is read back from the adapter after the update; zero hides both views
                // with View.GONE (8), otherwise they become View.VISIBLE (0).
                if (continueWatchingFragment.seriesAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.popularSeriesTitle.setVisibility(8);
                    continueWatchingFragment.binding.popularSeriesList.setVisibility(8);
                } else {
                    continueWatchingFragment.binding.popularSeriesTitle.setVisibility(0);
                    continueWatchingFragment.binding.popularSeriesList.setVisibility(0);
                }
                return;
            }
            case 1: {
                ContinueWatchingFragment continueWatchingFragment = this.fragment;
                HomeData homeData = (HomeData) obj;
                SeriesListAdapter adapter = continueWatchingFragment.seriesListAdapter;
                List<Movie> items = homeData.getLatestSeries();
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // Same rule as the popular series section, applied to the latest series title and
                // list.
                if (continueWatchingFragment.seriesListAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.latestSeriesTitle.setVisibility(8);
                    continueWatchingFragment.binding.latestSeriesList.setVisibility(8);
                } else {
                    continueWatchingFragment.binding.latestSeriesTitle.setVisibility(0);
                    continueWatchingFragment.binding.latestSeriesList.setVisibility(0);
                }
                return;
            }
            default: {
                ContinueWatchingFragment continueWatchingFragment = this.fragment;
                // Cast only; the contents of the value are not used, and a value of another type
                // throws ClassCastException.
                ItemListViewState itemListViewState = (ItemListViewState) obj;
                // API level 25 alone gets SafeToast with a bad-token listener; other levels use
                // Toast with duration 0 (LENGTH_SHORT).
                if (Build.VERSION.SDK_INT == 25) {
                    SafeToast dialog = SafeToast.makeText(continueWatchingFragment.requireActivity(), "You Subscription has ended !");
                    dialog.setBadTokenListener(new com.applovin.exoplayer2.e.b.d_2(16));
                    dialog.show();
                } else {
                    Toast.makeText(continueWatchingFragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // Launch the splash screen, then finish the host activity so back navigation
                // cannot return to this home screen.
                Intent intent = new Intent(continueWatchingFragment.requireActivity(), SplashActivity.class);
                continueWatchingFragment.startActivity(intent);
                continueWatchingFragment.requireActivity().finish();
                return;
            }
        }
    }
}
