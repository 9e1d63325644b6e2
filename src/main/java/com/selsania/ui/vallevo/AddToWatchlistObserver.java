/*
 * Receives the result of a watchlist request and reflects it in ValleVoActivity's views, holding
 * no state beyond the activity it writes to. On success it changes only watchlistButton. On error
 * it writes the activity's isActive flag and favoriteIcon, so success and failure update different
 * views.
 */
package com.selsania.ui.vallevo;

import com.selsania.R;

import disposables.Disposable;

import watchlist.WatchlistResult;

import observers.Observer;

import org.jetbrains.annotations.NotNull;

import ug.AppUtils;

/**
 * On success this shows the remove_watch_list message and switches the icon to add_from_queue.
 * An error rolls the flag and icon back.
 */
public final class AddToWatchlistObserver implements Observer<WatchlistResult> {
    public final ValleVoActivity activity;

    public AddToWatchlistObserver(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public void onNext(@NotNull WatchlistResult watchlistResult) {
        AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        activity.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // isActive goes to true and favoriteIcon to ic_in_favorite, the pair
        // RemoveFromWatchlistObserver sets the other way on its own error.
        activity.isActive = true;
        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        // String.valueOf turns a null error message into the text "null" instead of throwing.
        AppUtils.showToast(activity, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }


}
