package com.selsania.ui.vallevo;

import disposables.Disposable;

import logging.Logger;

import watchlist.WatchlistResult;

import observers.Observer;

import org.jetbrains.annotations.NotNull;

import ug.AppUtils;

/**
 * On success this shows "Removed From Watchlist" and logs "Added To Watchlist" with no arguments.
 * Errors pass silently.
 */
public final class RemoveFromWatchlistObserver implements Observer<WatchlistResult> {
    public final ValleVoActivity activity;

    public RemoveFromWatchlistObserver(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public void onNext(@NotNull WatchlistResult watchlistResult) {
        AppUtils.showMessage(activity.getApplicationContext(), "Removed From Watchlist");
        Object[] args = new Object[0];
        Logger.root.log("Added To Watchlist", args);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
