/*
 * Routes LiveData values for the home fragment by the kind given at construction. Kind 0 fills
 * upcomingAdapter with HomeData's upcoming releases, kind 1 fills mediaItemAdapter with its chosen
 * list and toggles that section's visibility, and any other kind checks a WatchlistResult for an
 * "expired" status. On expiry it cancels the subscription and observes the cancel result with
 * ExpiredObserver kind 2, which shows the ended notice and returns to SplashActivity.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import settings.PlayerSettings;
import model.Movie;
import models.WatchlistResult;
import releases.UpcomingItem;
import app.response.HomeData;
import app.ui.handlers.MediaItemAdapter;
import app.upcoming.UpcomingAdapter;

public final class GenreObserver implements Observer {
    public final int kind;
    public final ContinueWatchingFragment fragment;

    public GenreObserver(ContinueWatchingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ContinueWatchingFragment continueWatchingFragment = this.fragment;
                HomeData homeData = (HomeData) obj;
                UpcomingAdapter upcomingAdapter = continueWatchingFragment.upcomingAdapter;
                List<UpcomingItem> upcoming = homeData.getUpcoming();
                PlayerSettings playerSettings = continueWatchingFragment.settingsManager;
                upcomingAdapter.items = upcoming;
                // The fragment's PlayerSettings is handed to the adapter's imageLoader field; the
                // upcoming section gets no empty-list visibility check.
                upcomingAdapter.imageLoader = playerSettings;
                upcomingAdapter.notifyDataSetChanged();
                return;
            case 1:
                ContinueWatchingFragment continueWatchingFragment2 = this.fragment;
                HomeData homeData2 = (HomeData) obj;
                MediaItemAdapter adapter = continueWatchingFragment2.mediaItemAdapter;
                List<Movie> choosed = homeData2.getChoosed();
                FragmentActivity activity = continueWatchingFragment2.requireActivity();
                adapter.items = choosed;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // Zero items hides the title and list (8 is View.GONE) and returns early;
                // otherwise both are set to View.VISIBLE (0).
                if (continueWatchingFragment2.mediaItemAdapter.getItemCount() == 0) {
                    continueWatchingFragment2.binding.choosedTitle.setVisibility(8);
                    continueWatchingFragment2.binding.choosedList.setVisibility(8);
                    return;
                }
                continueWatchingFragment2.binding.choosedTitle.setVisibility(0);
                continueWatchingFragment2.binding.choosedList.setVisibility(0);
                return;
            default:
                ContinueWatchingFragment continueWatchingFragment3 = this.fragment;
                WatchlistResult watchlistResult = (WatchlistResult) obj;
                // A null status throws here; any status other than "expired" leaves the
                // subscription untouched.
                if (watchlistResult.getStatus().equals("expired")) {
                    continueWatchingFragment3.subscriptionViewModel.cancelSubscription();
                    // The new observer lives only as long as the fragment's view lifecycle.
                    continueWatchingFragment3.subscriptionViewModel.cancelSubscriptionResult.observe(continueWatchingFragment3.getViewLifecycleOwner(), new ExpiredObserver(continueWatchingFragment3, 2));
                }
                return;
        }
    }
}
