/*
 * Receives the Movie loaded for an EpisodesLoader and decides how to play its stream. onNext
 * checks the link list selected by the streamingSource setting and shows the no-stream dialog when
 * that list is null or empty. Otherwise handleStreamingLogic picks between playStream, playback
 * after an ad, or the premium dialog.
 */
package app.ui.handlers;

import model.Movie;
import observing.ResultObserver;
import tasks.SubscriptionHandle;
import ug.DialogHelper;

public final class MediaResultObserver implements ResultObserver {

    public final EpisodeAdapter.EpisodesLoader owner;

    public MediaResultObserver(EpisodeAdapter.EpisodesLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        Movie movie = (Movie) o;

        EpisodeAdapter.EpisodesLoader loader = owner;

        // Source 1 reads getStreamLinks and any other value reads getLinks; both lead to the same
        // decision logic.
        if (loader.adapter.settingsStore.getSettings().getStreamingSource() == 1) {
            if (movie.getStreamLinks() != null && !movie.getStreamLinks().isEmpty()) {
                handleStreamingLogic(loader, movie);
            } else {
                DialogHelper.showNoStreamDialog(loader.adapter.context);
            }
        } else {
            if (movie.getLinks() != null && !movie.getLinks().isEmpty()) {
                handleStreamingLogic(loader, movie);
            } else {
                DialogHelper.showNoStreamDialog(loader.adapter.context);
            }
        }
    }

    @Override public void onError(Throwable e) {}
    @Override public void onSubscribe(SubscriptionHandle d) {}
    @Override public void onComplete() {}

    /**
     * Branches are tested in order, using the stream premium flag rather than the movie premium
     * flag; e.g. premium 1 with a q_2.a result of 0 matches none of the four and reaches the
     * premium dialog.
     */
    private void handleStreamingLogic(EpisodeAdapter.EpisodesLoader loader, Movie movie) {
        if (movie.getStreamPremium() == 1 &&
                androidx.lifecycle.q_2.a(loader.adapter.sourceType) == 1) {
            loader.adapter.adHandler.prepare();
            loader.playStream(movie);

        } else if (loader.adapter.settingsStore.getSettings().getAdsEnabled() == 1 &&
                movie.getStreamPremium() != 1 &&
                androidx.lifecycle.q_2.a(loader.adapter.sourceType) == 0) {

            EpisodeAdapter.EpisodesLoader.playWithAd(movie, loader, "streaming");

        } else if (loader.adapter.settingsStore.getSettings().getAdsEnabled() == 0 &&
                movie.getStreamPremium() == 0) {
            loader.playStream(movie);

        } else if (androidx.lifecycle.q_2.a(loader.adapter.sourceType) == 1 &&
                movie.getStreamPremium() == 0) {
            loader.playStream(movie);

        } else {
            DialogHelper.showPremiumDialog(loader.adapter.context);
        }
    }
}
