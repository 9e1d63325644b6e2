/*
 * Handles three LiveData value types for the home fragment, selected by the kind given at
 * construction. Kind 0 loads HomeData's streaming list into streamingAdapter and shows or hides
 * that section by item count, and kind 1 loads the latest list into itemListAdapter without
 * touching visibility. Any other kind reads a SubscriptionStatus from the Stripe check started by
 * PaymentSubscriber and, when no time remains, ends the subscription.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.listeners.ItemListAdapter;

import java.util.List;

import account.SubscriptionStatus;
import model.Movie;
import app.response.HomeData;
import app.ui.streaming.StreamingAdapter;

public final class ListObserver implements Observer {
    public final int kind;
    public final ContinueWatchingFragment fragment;

    public ListObserver(ContinueWatchingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContinueWatchingFragment continueWatchingFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                HomeData homeData = (HomeData) obj;
                StreamingAdapter adapter = continueWatchingFragment.streamingAdapter;
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                adapter.items = homeData.getStreaming();
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // Zero streaming items hide the title and list (View.GONE, 8); otherwise both are
                // View.VISIBLE (0).
                if (continueWatchingFragment.streamingAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.streamingTitle.setVisibility(8);
                    continueWatchingFragment.binding.streamingList.setVisibility(8);
                } else {
                    continueWatchingFragment.binding.streamingTitle.setVisibility(0);
                    continueWatchingFragment.binding.streamingList.setVisibility(0);
                }
                return;
            }
            case 1: {
                HomeData homeData = (HomeData) obj;
                ItemListAdapter adapter = continueWatchingFragment.itemListAdapter;
                List<Movie> items = homeData.getLatest();
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                // The latest section's visibility is left as it is, even with an empty list.
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                SubscriptionStatus itemCountState = (SubscriptionStatus) obj;
                // At zero or below the subscription is ended; a null count throws on unboxing.
                // SubscriptionObserver kind 4 then handles the result.
                if (itemCountState.getRemaining().intValue() <= 0) {
                    // Example: a remaining of 0 or -3 calls endSubscription, while a remaining of
                    // 1 does nothing.
                    continueWatchingFragment.subscriptionViewModel.endSubscription();
                    // The end result is observed only while the fragment's view lifecycle is
                    // alive.
                    continueWatchingFragment.subscriptionViewModel.endSubscriptionResult.observe(continueWatchingFragment.getViewLifecycleOwner(), new SubscriptionObserver(continueWatchingFragment, 4));
                }
                return;
            }
        }
    }
}
