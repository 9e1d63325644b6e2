/*
 * Reacts to a successful watchlist removal by showing a short toast, using the context reached
 * through owner's val$d. Completion, errors and subscription are ignored, so a failed removal
 * gives no feedback.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import playback.WatchlistItem;
import reactive.Observer;

public final class RemoveWatchlistObserver implements Observer {
    public final EpisodeAdapter.EpisodesLoader.WatchlistToggleSubscriber owner;

    public RemoveWatchlistObserver(EpisodeAdapter.EpisodesLoader.WatchlistToggleSubscriber owner) {
        this.owner = owner;
    }

    @Override // reactive.Observer
    public final void onNext(@NotNull Object p0) {
        // Each emitted item must be a WatchlistItem or the cast throws ClassCastException; the
        // item's contents are not read.
        WatchlistItem p0_casted = (WatchlistItem) p0;
        Toast.makeText(owner.val$d.this$0.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }


    @Override // reactive.Observer
    public final void onComplete() {
    }

    @Override // reactive.Observer
    public final void onError(@NotNull Throwable p0) {
    }

    @Override // reactive.Observer
    public final void onSubscribe(@NotNull Disposable p0) {
    }
}
