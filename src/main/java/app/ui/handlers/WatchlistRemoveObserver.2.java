package app.ui.handlers;

import android.widget.Toast;

import watchlist.WatchlistResult;

import org.jetbrains.annotations.NotNull;

/**
 * Only success gives feedback, a short toast. The result object is not inspected, and errors show
 * nothing.
 */
public final class WatchlistRemoveObserver implements ei.j_2 {
    public final EpisodesHost.EpisodesLoader owner;

    public WatchlistRemoveObserver(EpisodesHost.EpisodesLoader episodesLoader) {
        this.owner = episodesLoader;
    }

    @Override
    public final void b(@NotNull Object obj) {
        WatchlistResult watchlistResult = (WatchlistResult) obj;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.owner.owner.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void a(@NotNull fi.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
