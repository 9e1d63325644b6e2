package callbacks;

import com.selsania.R;
import com.selsania.ui.streaming.StreamingetailsActivity;

import disposables.Disposable;
import observers.Observer;
import ug.AppUtils;
import watchlist.WatchlistResult;

/**
 * The server's answer to removing a channel from the user's online list: a message says so. An error rolls the flag and icon back.
 */
public final class FavoriteRemovedObserver implements Observer<WatchlistResult> {
    public final StreamingetailsActivity activity;

    public FavoriteRemovedObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(WatchlistResult result) {
        AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        activity.isFavorite = true;
        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        AppUtils.showToast(activity, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
