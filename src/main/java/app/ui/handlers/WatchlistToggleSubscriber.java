/*
 * Toggles an episode's watchlist entry once a Movie is emitted. When online favourites apply, it
 * sends a remove or add request through the comment adapter's API, chosen by the adapter's
 * isInWatchlist flag, and hands the response to a removal or add observer. Otherwise it checks the
 * local favorite DAO and runs the local change as a background CompletableAction tracked by the
 * adapter's compositeDisposable. Each branch sets the favourite icon on the loader's binding at
 * once, and an error from the source shows the no-stream dialog.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.selsania.R;

import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import completables.CompletableAction;
import ug.DialogHelper;
import disposables.Disposable;
import disposables.DisposableBag;
import logging.Logger;
import model.Movie;
import movie.model.MovieItem;
import observers.Observer;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import scheduling.Schedulers;
import threading.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

public class WatchlistToggleSubscriber implements Observer {
    /**
     * Supplies the featured id and type sent with each online request; the emitted Movie is only
     * handed to the local actions.
     */
    public final MovieItem $episode;
    public final EpisodesLoader loader;

    public WatchlistToggleSubscriber(EpisodesLoader episodesLoader, MovieItem episode) {
        this.loader = episodesLoader;
        this.$episode = episode;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onSuccess(Object t) {
        // Casting the untyped result to Movie throws ClassCastException if the source emits
        // anything else.
        Movie movie = (Movie) t;
        // the favourite is kept online when that is enabled and the user is signed in
        if (this.loader.adapter.settingsManager.getSettings().getFavoriteOnline() == 1 && this.loader.adapter.authManager.getUserInfo().getAccessToken() != null) {
            // The online path decides from the adapter's cached in-list flag (FavoriteStatusObserver), not the server.
            // The icon flips at once, before the request finishes.
            if (this.loader.adapter.isInWatchlist) {
                CommentAdapter commentAdapter = this.loader.adapter.commentAdapter;
                // The featured id is sent in string form together with the episode's type; the
                // request runs on Schedulers.IO and its result returns on the main thread.
                String featuredId = String.valueOf(this.$episode.getFeaturedId());
                commentAdapter.api.removeFavorite(featuredId, this.$episode.getType()).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchlistObserver((EpisodesLoader.WatchlistToggleSubscriber) this));
                this.loader.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                Logger.tree.log("Added To Watchlist", new Object[0]);
                CommentAdapter commentAdapter = this.loader.adapter.commentAdapter;
                String featuredId = String.valueOf(this.$episode.getFeaturedId());
                commentAdapter.api.addFavorite(featuredId, this.$episode.getType()).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddWatchlistObserver((EpisodesLoader.WatchlistToggleSubscriber) this));
                this.loader.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            EpisodeRepository episodeRepository = this.loader.adapter.episodeRepository;
            // The local DAO keys favourites by int, so the featured id must parse as an integer or
            // Integer.parseInt throws NumberFormatException.
            int itemId = Integer.parseInt(String.valueOf(this.$episode.getFeaturedId()));
            // hasFavorite runs on the thread that delivered onSuccess; only the change itself
            // moves to Schedulers.COMPUTATION.
            if (episodeRepository.favoriteDao.hasFavorite(itemId)) {
                Logger.tree.log("Removed From Watchlist", new Object[0]);
                DisposableBag disposableBag = this.loader.adapter.compositeDisposable;
                // Adding the subscription to compositeDisposable lets the adapter dispose of it
                // with its other work; subscribe() gets no callbacks, and the icon and toast below
                // don't wait for it.
                disposableBag.add(new CompletableAction(new com.applovin.exoplayer2.a.l0_2(7, this, movie)).subscribeOn(Schedulers.COMPUTATION).subscribe());
                this.loader.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(this.loader.adapter.context, "Removed From Watchlist", 0).show();
            } else {
                Logger.tree.log("Added To Watchlist", new Object[0]);
                DisposableBag disposableBag = this.loader.adapter.compositeDisposable;
                disposableBag.add(new CompletableAction(new androidx.fragment.app.g_2(10, this, movie)).subscribeOn(Schedulers.COMPUTATION).subscribe());
                this.loader.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(this.loader.adapter.context, "Added To Watchlist", 0).show();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Any error from the source, including one before a Movie arrives, shows the no-stream
        // dialog rather than a watchlist message.
        DialogHelper.showNoStreamDialog(this.loader.adapter.context);
    }

    @Override
    public final void onComplete() {
    }
}
