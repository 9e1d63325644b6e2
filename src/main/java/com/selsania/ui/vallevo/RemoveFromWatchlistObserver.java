package com.selsania.ui.vallevo;

import com.selsania.R;

import disposables.Disposable;

import logging.Logger;

import watchlist.WatchlistResult;

import observers.Observer;

import org.jetbrains.annotations.NotNull;

import ug.AppUtils;

/**
 * Observes an add: on success this shows and logs "Added To Watchlist", the log with no arguments.
 * An error rolls the flag and icon back.
 */
public final class RemoveFromWatchlistObserver implements Observer<WatchlistResult> {
    public final ValleVoActivity activity;

    public RemoveFromWatchlistObserver(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public void onNext(@NotNull WatchlistResult watchlistResult) {
        AppUtils.showMessage(activity.getApplicationContext(), "Added To Watchlist");
        Object[] args = new Object[0];
        Logger.root.log("Added To Watchlist", args);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        activity.isActive = false;
        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        AppUtils.showToast(activity, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
