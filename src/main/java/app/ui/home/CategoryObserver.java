/*
 * Reacts to LiveData values for the home screen, with the int kind given at construction picking
 * one of three handlers. Kinds 0 and 1 copy the top-ten or recommended list from a HomeData value
 * into the fragment's adapter, refresh it, and show or hide that section's title and list by item
 * count. Any other kind reads a WatchlistResult and, on an "expired" status, asks the fragment's
 * subscription view model to cancel. It then observes the cancel result with EndedObserver kind 2,
 * which tells the user the subscription ended and restarts at SplashActivity.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.handlers.RecommendedAdapter;
import app.ui.handlers.TopTenAdapter;

import java.util.List;

import app.data.local.AuthManager;
import settings.PlayerSettings;
import app.data.local.TokenManager;
import repository.EpisodeRepository;
import model.Movie;
import media.MediaItem2;
import models.WatchlistResult;
import app.response.HomeData;

public final class CategoryObserver implements Observer {
    public final int kind;
    public final ContinueWatchingFragment fragment;

    public CategoryObserver(ContinueWatchingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContinueWatchingFragment continueWatchingFragment = this.fragment;
        // kind is fixed, so one instance always handles one value type: 0 and 1 cast to HomeData,
        // every other kind to WatchlistResult, and a value of the other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                HomeData homeData = (HomeData) obj;
                TopTenAdapter adapter = continueWatchingFragment.topTenAdapter;
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                List<MediaItem2> items = homeData.getTopTen();
                PlayerSettings playerSettings = continueWatchingFragment.settingsManager;
                EpisodeRepository mediaRepository = continueWatchingFragment.mediaRepository;
                AuthManager authManager = continueWatchingFragment.authManager;
                TokenManager tokenManager = continueWatchingFragment.tokenManager;
                // Every dependency is assigned before notifyDataSetChanged, so rows bound during
                // the refresh already see the new list and the fragment's managers.
                adapter.items = items;
                adapter.context = activity;
                adapter.settingsManager = playerSettings;
                adapter.mediaRepository = mediaRepository;
                adapter.authManager = authManager;
                adapter.tokenManager = tokenManager;
                adapter.notifyDataSetChanged();
                // 8 is View.GONE and 0 is View.VISIBLE; with zero items the heading and list are
                // both removed from layout instead of leaving an empty strip.
                if (continueWatchingFragment.topTenAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.topTenTitle.setVisibility(8);
                    continueWatchingFragment.binding.topTenList.setVisibility(8);
                } else {
                    continueWatchingFragment.binding.topTenTitle.setVisibility(0);
                    continueWatchingFragment.binding.topTenList.setVisibility(0);
                }
                return;
            }
            case 1: {
                HomeData homeData = (HomeData) obj;
                RecommendedAdapter adapter = continueWatchingFragment.recommendedAdapter;
                List<Movie> items = homeData.getRecommended();
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                if (continueWatchingFragment.recommendedAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.recommendedTitle.setVisibility(8);
                    continueWatchingFragment.binding.recommendedList.setVisibility(8);
                } else {
                    continueWatchingFragment.binding.recommendedTitle.setVisibility(0);
                    continueWatchingFragment.binding.recommendedList.setVisibility(0);
                }
                return;
            }
            default: {
                WatchlistResult watchlistResult = (WatchlistResult) obj;
                // equals is called on the status, so a null status throws; only the exact
                // lowercase "expired" triggers cancellation. Each such value registers one more
                // observer, bound to the view lifecycle so it is dropped when the view is
                // destroyed.
                if (watchlistResult.getStatus().equals("expired")) {
                    continueWatchingFragment.subscriptionViewModel.cancelSubscription();
                    continueWatchingFragment.subscriptionViewModel.cancelSubscriptionResult.observe(continueWatchingFragment.getViewLifecycleOwner(), new EndedObserver(continueWatchingFragment, 2));
                }
                return;
            }
        }
    }
}
