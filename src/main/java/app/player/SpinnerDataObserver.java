/*
 * Acts as both an Rx observer and a LiveData observer for the player. As an Rx observer, onNext
 * takes a Movie, fills the category spinner with its categories, selects the first entry and
 * installs a SpinnerItemSelectListener that builds the episode list. As a LiveData observer, kind
 * picks the route: 0 passes the value to a MediaLinkObserver, 3 passes it to an
 * EpisodeListObserver, and any other kind calls onNext. Errors show a short toast and are logged.
 */
package app.player;

import android.widget.Toast;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import disposables.Disposable;

import logging.Logger;

import model.Movie;

import org.jetbrains.annotations.NotNull;

import reactive.Observer;

public final class SpinnerDataObserver implements Observer, androidx.lifecycle.Observer {
    public final EasyPlexMainPlayer player;
    /** As a view model observer: 0 the episode's server subtitles, 2 the movie's seasons, 3 the anime's next episode. */
    public final int kind;

    public SpinnerDataObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        // The default kind 2 sends LiveData values straight to onNext.
        this(easyPlexMainPlayer, 2);
    }

    public SpinnerDataObserver(EasyPlexMainPlayer easyPlexMainPlayer, int kind) {
        this.player = easyPlexMainPlayer;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 0) {
            new player.MediaLinkObserver(player, 0).onChanged((episodes.MediaLink) value);
        } else if (kind == 3) {
            new EpisodeListObserver(player).b(value);
        } else {
            onNext(value);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Values routed here must be Movie instances, or the cast throws ClassCastException.
        Movie movie = (Movie) obj;
        PlayerActivityBase playerActivityBase = this.player;
        playerActivityBase.binding.categorySpinner.setItem(movie.getCategories());
        playerActivityBase.binding.categorySpinner.setSelection(0);
        // The listener keeps this observer and the movie, so a category selection can reach the
        // player and the movie id.
        playerActivityBase.binding.categorySpinner.setOnItemSelectedListener(new SpinnerItemSelectListener(this, movie));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // 0 is Toast.LENGTH_SHORT, and the message is the throwable's toString.
        Toast.makeText(this.player, "" + th, 0).show();
        Logger.instance.error(th);
    }
}
