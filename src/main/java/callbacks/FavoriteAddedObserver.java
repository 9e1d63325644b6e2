package callbacks;

import com.selsania.R;
import com.selsania.ui.streaming.StreamingetailsActivity;

import disposables.Disposable;
import model.Movie;
import observers.Observer;
import ug.AppUtils;
import watchlist.WatchlistResult;

/**
 * The server's answer to adding a channel to the user's online list: a message says so. An error rolls the flag and icon back.
 */
public final class FavoriteAddedObserver implements Observer<WatchlistResult> {
    public final StreamingetailsActivity activity;
    public final Movie movie;

    public FavoriteAddedObserver(StreamingetailsActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onNext(WatchlistResult result) {
        AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.add_to_watch_list));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        activity.isFavorite = false;
        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        AppUtils.showToast(activity, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
