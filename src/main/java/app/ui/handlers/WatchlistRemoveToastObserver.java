package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import watchlist.WatchlistResult;
import disposables.Disposable;
import observers.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Untyped counterpart of the removal observer, for an add. It shows an added toast on success and a
 * short toast on failure.
 */
public final class WatchlistRemoveToastObserver implements Observer {
    public final EpisodesLoader loader;

    public WatchlistRemoveToastObserver(EpisodesLoader episodesLoader) {
        this.loader = episodesLoader;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onSuccess(@NotNull Object t) {
        // the cast checks the type of the emitted result
        WatchlistResult result = (WatchlistResult) t;
        // The toast text is fixed, and nothing from the result is shown.
        Context context = this.loader.adapter.context;
        CharSequence text = "Added To Watchlist";
        Toast.makeText(context, text, 0).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Context context = this.loader.adapter.context;
        CharSequence text = "Could not add to Watchlist";
        Toast.makeText(context, text, 0).show();
    }
}
