/*
 * Keeps the episode screen's watchlist flag, icon and label in step with a watchlist query result.
 * Status 1 marks the item as saved, and any other status marks it unsaved. The subscription, error
 * and completion callbacks are empty, so a failed query leaves the screen as it was.
 */
package app.ui.handlers;

import com.selsania.R;

import org.jetbrains.annotations.NotNull;

import disposal.SubscriptionHandle;
import watchlist.WatchlistResult;
import reactive.ResultObserver;

public final class FavoriteStatusObserver implements ResultObserver {
    public final EpisodeAdapter.EpisodesLoader listener;

    public FavoriteStatusObserver(EpisodeAdapter.EpisodesLoader episodesLoader) {
        this.listener = episodesLoader;
    }

    @Override
    public final void onNext(@NotNull Object object) {
        // Casts the emitted value, so anything other than a WatchlistResult throws
        // ClassCastException.
        if (((WatchlistResult) object).getStatus() == 1) {
            this.listener.outer.isInWatchlist = true;
            this.listener.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            this.listener.binding.favoriteLabel.setText(this.listener.outer.context.getText(R.string.added_mylist));
        } else {
            this.listener.outer.isInWatchlist = false;
            this.listener.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            this.listener.binding.favoriteLabel.setText(this.listener.outer.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public final void onSubscribe(@NotNull SubscriptionHandle handle) {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
