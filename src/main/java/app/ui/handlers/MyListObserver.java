/*
 * Updates the my-list toggle of an EpisodeAdapter row from a watchlist check. Status 1 sets
 * inMyList and shows the added text with the favourite icon; any other status clears the flag and
 * shows the add text and icon. Subscribe, error and complete do nothing, so a failed check leaves
 * the toggle as it was.
 */
package app.ui.handlers;

import com.selsania.R;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import observers.Observer;
import watchlist.WatchlistResult;

public final class MyListObserver implements Observer {
    public final EpisodeAdapter.EpisodesLoader handler;
    public MyListObserver(EpisodeAdapter.EpisodesLoader contentAdHandler) {
        this.handler = contentAdHandler;
    }

    @Override // observers.Observer
    public final void onNext(@NotNull Object obj) {
        // Casts the untyped item, so anything other than a WatchlistResult throws
        // ClassCastException.
        onNext((WatchlistResult) obj);
    }

    @Override // observers.Observer
    public final void onSubscribe(@NotNull Disposable it) {

    }

    public final void onNext(WatchlistResult it) {
        if (it.getStatus() == 1) {
            handler.fragment.inMyList = true;
            handler.binding.myListText.setText(handler.fragment.context.getText(R.string.added_mylist));
            handler.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            handler.fragment.inMyList = false;
            handler.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
            handler.binding.myListText.setText(handler.fragment.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override // observers.Observer
    public final void onError(@NotNull Throwable it) {

    }

    @Override // observers.Observer
    public final void onComplete() {

    }
}
