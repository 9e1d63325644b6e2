/*
 * Handles clicks on two controls of an episodes loader's item view, chosen by kind. Kind 0 opens
 * the item's custom link in a VIEW intent, or a link from a string resource when no custom link is
 * set. Any other kind toggles the watchlist. With online favourites and a session token it calls
 * the server API, choosing add or remove from the loader's inMyList flag. Otherwise it checks the
 * local dao and inserts or removes through a background Completable. In every path the icon
 * changes at once, without waiting for the work to finish.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selsania.R;

import helpers.RxHelpers;
import model.SerieExtras;
import completable.CompletableAction;
import movie.model.MovieItem;
import rx.Schedulers;
import logging.Logger;
import databinding.ItemViewHolder;

public final class WatchlistClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeAdapter.EpisodesLoader loader;
    public final MovieItem movie;

    public WatchlistClickListener(EpisodeAdapter.EpisodesLoader episodesLoader, MovieItem movieItem, int kind) {
        this.kind = kind;
        this.loader = episodesLoader;
        this.movie = movieItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        MovieItem movieItem = this.movie;
        EpisodeAdapter.EpisodesLoader episodesLoader = this.loader;
        switch (kind) {
            case 0:
                episodesLoader.getClass();
                // A null or empty custom link falls back to the link stored in a string resource.
                if (movieItem.getCustomLink() == null || movieItem.getCustomLink().isEmpty()) {
                    episodesLoader.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(episodesLoader.outer.context.getString(R.string.yobex))));
                    return;
                } else {
                    episodesLoader.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(movieItem.getCustomLink())));
                    return;
                }
            default:
                ItemViewHolder itemViewHolder = episodesLoader.viewHolder;
                // The server watchlist is used only when favourites are kept online and the session
                // holds a token. Otherwise the local database decides.
                if (episodesLoader.outer.settings.getPrefs().getFavoriteOnline() == 1 && episodesLoader.outer.authSession.getSession().getToken() != null) {
                    // The direction comes from the outer inMyList flag, not from the icon state;
                    // this method never changes that flag.
                    if (episodesLoader.outer.inMyList) {
                        // The request runs on the io scheduler, and the icon switches straight
                        // away without waiting for the server reply.
                        RxHelpers.execute(episodesLoader.outer.commentAdapter.api.removeFromWatchlist(String.valueOf(movieItem.getFeaturedId())).subscribeOn(Schedulers.io)).subscribe(new WatchlistRemoveObserver(episodesLoader));
                        itemViewHolder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    Logger.instance.info("Added To Watchlist", new Object[0]);
                    RxHelpers.execute(episodesLoader.outer.commentAdapter.api.addToWatchlist(String.valueOf(movieItem.getFeaturedId())).subscribeOn(Schedulers.io)).subscribe(new WatchlistRemoveToastObserver(episodesLoader));
                    itemViewHolder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                // serieExtras is set on the outer object before the local branches, with the
                // featured id as both id fields plus the poster path and title.
                episodesLoader.outer.serieExtras = new SerieExtras(String.valueOf(movieItem.getFeaturedId()), String.valueOf(movieItem.getFeaturedId()), movieItem.getPosterPath(), movieItem.getTitle());
                // The featured id is turned into a string and parsed as an int, so 42 becomes "42"
                // and then 42; an id that does not fit in an int throws NumberFormatException.
                if (episodesLoader.outer.repository.dao.isSaved(Integer.parseInt(String.valueOf(movieItem.getFeaturedId())))) {
                    Logger.instance.info("Removed From Watchlist", new Object[0]);
                    // The background removal is added to the outer disposables, so clearing them
                    // also stops work that is still pending.
                    episodesLoader.outer.disposables.add(new CompletableAction(new com.applovin.exoplayer2.a.h0_2(episodesLoader, 8)).subscribeOn(Schedulers.io).subscribe());
                    itemViewHolder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(episodesLoader.outer.context, episodesLoader.outer.context.getString(R.string.remove_watch_list), 0).show();
                    return;
                }
                Logger.instance.info("Added To Watchlist", new Object[0]);
                // Saving works the same way as removal: a Completable on the io scheduler, tracked
                // in the outer disposables.
                episodesLoader.outer.disposables.add(new CompletableAction(new com.facebook.gamingservices.a_2(episodesLoader, 9)).subscribeOn(Schedulers.io).subscribe());
                itemViewHolder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(episodesLoader.outer.context, R.string.added_to_watchlist, 0).show();
                return;
        }
    }
}
