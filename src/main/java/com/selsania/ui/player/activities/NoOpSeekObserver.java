/*
 * Result observer for the remote resume upload of type "0" progress; its callbacks are empty, so
 * replies and errors change nothing.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import disposables.DisposableHandle;
import observers.ResultObserver;
import playback.DownloadProgress;

public final class NoOpSeekObserver implements ResultObserver {
    @Override
    public final void onSubscribe(@NotNull DisposableHandle d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e1) {

    }

    @Override
    public final void onNext(@NotNull Object o1) {
        // The cast throws ClassCastException for a value that is not a DownloadProgress.
        DownloadProgress downloadedSeasonItem = (DownloadProgress) o1;
    }
}
