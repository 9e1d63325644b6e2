/*
 * Casts each emitted value to Movie and starts the activity from the adapter owner's context. The
 * subscribe, error and complete callbacks are empty, so a failed lookup opens nothing and shows no
 * message.
 */
package app.ui.handlers;

import android.content.Intent;

import com.selsania.ui.vallevo.ValleVoActivity;

import model.Movie;

import org.jetbrains.annotations.NotNull;

import disposal.SubscriptionHandle;
import reactive.ResultObserver;

/**
 * Opens ValleVoActivity for each Movie emitted, passing it under the "movie" extra.
 */
public final class OpenValleVoObserver implements ResultObserver {
    public final EpisodeListFragment.EpisodeListAdapter listener;

    public OpenValleVoObserver(EpisodeListFragment.EpisodeListAdapter episodeListAdapter) {
        this.listener = episodeListAdapter;
    }

    @Override
    public final void onNext(@NotNull Object object) {
        Movie movie = (Movie) object;
        // Uses the context of the adapter's outer object, so the activity is started from whatever
        // screen owns the adapter.
        Intent intent = new Intent(this.listener.outer.context, ValleVoActivity.class);
        intent.putExtra("movie", movie);
        this.listener.outer.context.startActivity(intent);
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
