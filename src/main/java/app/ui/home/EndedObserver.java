/*
 * Handles three kinds of LiveData values for the home fragment, chosen by the kind passed in. Kind
 * 0 puts the pinned list from HomeData into pinnedAdapter and refreshes it, leaving that section's
 * visibility alone. Kind 1 checks a WatchlistResult and, when it is "expired", cancels the
 * subscription and hands the cancel result to SubscriptionObserver kind 3. Any other kind, as used
 * after a cancel, shows a subscription-ended notice, opens SplashActivity and finishes the current
 * activity.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selsania.ui.splash.SplashActivity;

import app.ui.handlers.PinnedAdapter;

import java.util.List;

import viewstate.ItemListViewState;
import model.Movie;
import models.WatchlistResult;
import app.response.HomeData;
import toast.SafeToast;

public final class EndedObserver implements Observer {
    public final int kind;
    public final ContinueWatchingFragment fragment;

    public EndedObserver(ContinueWatchingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ContinueWatchingFragment continueWatchingFragment = this.fragment;
                HomeData homeData = (HomeData) obj;
                PinnedAdapter adapter = continueWatchingFragment.pinnedAdapter;
                List<Movie> items = homeData.getPinned();
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ContinueWatchingFragment continueWatchingFragment = this.fragment;
                WatchlistResult watchlistResult = (WatchlistResult) obj;
                // A null status throws on equals; any status other than "expired" leaves the
                // subscription as it is.
                if (watchlistResult.getStatus().equals("expired")) {
                    continueWatchingFragment.subscriptionViewModel.cancelSubscription();
                    continueWatchingFragment.subscriptionViewModel.cancelSubscriptionResult.observe(continueWatchingFragment.getViewLifecycleOwner(), new SubscriptionObserver(continueWatchingFragment, 3));
                }
                return;
            }
            default: {
                ContinueWatchingFragment continueWatchingFragment = this.fragment;
                // The value is only cast, never read; its arrival is what triggers the notice and
                // the restart.
                ItemListViewState itemListViewState = (ItemListViewState) obj;
                // Only on API level 25 is the notice built with SafeToast plus a bad-token
                // listener; every other level uses a plain Toast with duration 0,
                // Toast.LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                    SafeToast dialog = SafeToast.makeText(continueWatchingFragment.requireActivity(), "You Subscription has ended !");
                    dialog.setBadTokenListener(new com.applovin.exoplayer2.c0_2(25));
                    dialog.show();
                } else {
                    Toast.makeText(continueWatchingFragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // Starting SplashActivity and then finishing the host activity leaves the user on
                // the splash screen with home gone from the back stack.
                Intent intent = new Intent(continueWatchingFragment.requireActivity(), SplashActivity.class);
                continueWatchingFragment.startActivity(intent);
                continueWatchingFragment.requireActivity().finish();
                return;
            }
        }
    }
}
