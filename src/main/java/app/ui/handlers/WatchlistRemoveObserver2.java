/*
 * Observer for a watchlist removal that shows a short "Removed From Watchlist" toast on success,
 * using the adapter's context. Subscription, completion and errors are ignored, so a failure shows
 * nothing.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.Observer;

public final class WatchlistRemoveObserver2 implements Observer {
    public final EpisodeAdapter.EpisodesLoader handler;

    public WatchlistRemoveObserver2(EpisodeAdapter.EpisodesLoader holder) {
        this.handler = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onSuccess(@NotNull Object result) {
        Toast.makeText(handler.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
