/*
 * Reacts to a successful watchlist add by showing a short toast with the title from owner's val$c,
 * using the context reached through owner's val$d. Completion, errors and subscription are
 * ignored, so a failed add shows no message.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import playback.WatchlistItem;
import reactive.Observer;

public final class AddWatchlistObserver implements Observer {
    public final EpisodeAdapter.EpisodesLoader.WatchlistToggleSubscriber owner;

    public AddWatchlistObserver(EpisodeAdapter.EpisodesLoader.WatchlistToggleSubscriber owner) {
        this.owner = owner;
    }

    @Override // reactive.Observer
    public final void onNext(@NotNull Object p0) {
        // Every emitted item must be a WatchlistItem, or the cast throws ClassCastException.
        WatchlistItem p0_casted = (WatchlistItem) p0;
        Toast.makeText(owner.val$d.this$0.context, "Added " + this.owner.val$c.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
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
