/*
 * Reports the result of a watchlist removal request on the adapter's context, reached through the
 * loader. The WatchlistResult itself is never read, onSubscribe keeps no Disposable, and
 * onComplete does nothing.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import watchlist.WatchlistResult;
import disposables.Disposable;
import observers.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Confirms a successful watchlist removal with a short toast. A failed removal is reported with a
 * short toast; completion is ignored.
 */
public final class WatchlistRemoveObserver implements Observer<WatchlistResult> {
    public final EpisodesLoader loader;

    public WatchlistRemoveObserver(EpisodesLoader episodesLoader) {
        this.loader = episodesLoader;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onSuccess(@NotNull WatchlistResult t) {
        // Toast duration 0 is Toast.LENGTH_SHORT; the adapter's context must still be usable when
        // the result arrives.
        Context context = this.loader.adapter.context;
        CharSequence text = "Removed From Watchlist";
        Toast.makeText(context, text, 0).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Context context = this.loader.adapter.context;
        CharSequence text = "Could not remove from Watchlist";
        Toast.makeText(context, text, 0).show();
    }
}
