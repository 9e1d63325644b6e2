/*
 * Click listener that sends one of two watchlist requests for a featured item, chosen by the mode
 * given at construction. Mode 0 checks watchlist status with the user token and passes the result
 * to a MediaResultObserver. Any other mode toggles the item with the account id and reports to a
 * WatchlistToggleSubscriber. Both build the request from the item's featured id, apply scheduling
 * and subscribe, so onClick returns before any result arrives.
 */
package app.ui.handlers;

import android.view.View;

import repository.EpisodeRepository;
import movie.model.MovieItem;
import ui.Schedulers;
import helpers.EpisodeIds;

public final class ButtonClickListener implements android.view.View.OnClickListener {
    public final int click;
    public final EpisodeAdapter.EpisodesLoader handler;
    public final MovieItem item;

    public ButtonClickListener(EpisodeAdapter.EpisodesLoader holder, MovieItem item, int i) {
        this.click = i;
        this.handler = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is special; 1, -1 or any other value takes the toggle branch.
        switch (this.click) {
            case 0:
                EpisodeAdapter.EpisodesLoader episodesLoader = this.handler;
                EpisodeAdapter episodeAdapter = episodesLoader.adapter;
                EpisodeRepository movieRepository = episodeAdapter.repository;
                MovieItem movieItem = this.item;
                // The numeric featured id is sent as its decimal string, e.g. 42 becomes "42".
                String string = String.valueOf(movieItem.getFeaturedId());
                String token = episodeAdapter.settings.getSettings().getUserToken();
                EpisodeIds.applyScheduler(
                        movieRepository.api.checkWatchlist(string, token).g(Schedulers.b)).c(
                        new MediaResultObserver(episodesLoader));

                return;
            default:
                EpisodeAdapter episodeAdapter2 = this.handler.adapter;
                MovieItem movieItem2 = this.item;
                EpisodeRepository movieRepository2 = episodeAdapter2.repository;
                String string2 = String.valueOf(movieItem2.getFeaturedId());
                // The toggle sends the account id, not the user token that the check branch uses.
                String token2 = episodeAdapter2.settings.getSettings().accountId;

                EpisodeIds.applyScheduler(
                        movieRepository2.toggleWatchlist(string2, token2).g(Schedulers.b)).c(
                        new EpisodeAdapter.EpisodesLoader.WatchlistToggleSubscriber(this.handler, movieItem2));
                return;
        }
    }
}
