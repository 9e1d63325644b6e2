/*
 * Handles a tap on an episode row. The item's id goes to the repository's getMediaDetails on the
 * IO scheduler, and the returned Movie is examined on the main thread to pick one outcome.
 * Depending on the first episode's video list, the premium flag, q_2.a of the adapter's sourceType
 * and the settings store, it shows a no-stream or premium dialog, plays through the owning
 * EpisodesLoader, plays after an ad, or first opens a web view dialog driven by a
 * WebViewLoadTimer.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import background.IoSchedulers;
import movie.model.MovieItem;

import com.selsania.R;

import helpers.WindowUtils;
import mainthread.MainSchedulers;
import model.Movie;
import observing.ResultObserver;
import tasks.SubscriptionHandle;
import ug.DialogHelper;

import org.jetbrains.annotations.NotNull;

public final class ContentClickListener implements View.OnClickListener {
    /**
     * owner and loader hold the same EpisodesLoader; the adapter, its settings and its context are
     * all reached through it.
     */
    public final EpisodeAdapter.EpisodesLoader owner, loader;
    public final MovieItem item;

    public ContentClickListener(EpisodeAdapter.EpisodesLoader owner, MovieItem item) {
        this.owner = this.loader = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = owner.adapter;
        String tmdbId = String.valueOf(this.item.getId());
        // observeOn brings the result back to the main thread, which the dialogs, toasts and
        // playback calls below need.
        adapter.repository.getMediaDetails(tmdbId)
                .subscribeOn(IoSchedulers.IO)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(new ResultObserver() {
                    @Override public void onSubscribe(@NotNull SubscriptionHandle d) {}

                    @Override
                    public void onNext(@NotNull Object o) {
                        Movie movie = (Movie) o;
                        // Only a present but empty video list for the first episode of the first
                        // season counts as no stream; a null list falls through to the other
                        // branches.
                        if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos() != null &&
                                movie.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {

                            DialogHelper.showNoStreamDialog(owner.adapter.context);

                        } else if (movie.getPremium() == 1 && androidx.lifecycle.q_2.a(owner.adapter.sourceType) == 1) {

                            EpisodeAdapter adapter = owner.adapter;
                            adapter.adHandler.prepare();
                            owner.playAnime(movie);

                        } else {
                            // This check comes before the ad and premium tests of this branch, so
                            // with webviewBeforeAds 1 a premium movie whose q_2.a result is not 1
                            // still gets the web view, e.g. premium 1 and result 0.
                            if (owner.adapter.settingsStore.getSettings().getWebviewBeforeAds() == 1) {

                                Dialog webViewDialog = new Dialog(owner.adapter.context);
                                WindowManager.LayoutParams wlp = com.applovin.impl.mediation.j_2.b(0,
                                        com.appodeal.ads.modules.common.internal.log.a_2.f(webViewDialog, 1,
                                                R.layout.episode_webview, false));
                                WindowUtils.prepareWindow(webViewDialog, wlp);
                                wlp.gravity = 80;
                                wlp.width = -1;
                                wlp.height = -1;

                                // The timer is kept on the adapter so other code can find and
                                // cancel it.
                                owner.adapter.countDownTimer =
                                        new WebViewLoadTimer(new AdLoadCallback(ContentClickListener.this), webViewDialog, movie).start();
                                webViewDialog.show();
                                // The adjusted layout parameters are applied after show() so they
                                // reach the window now displayed.
                                webViewDialog.getWindow().setAttributes(wlp);

                            } else if (owner.adapter.settingsStore.getSettings().getAdsEnabled() == 1 &&
                                    movie.getPremium() != 1 &&
                                    androidx.lifecycle.q_2.a(owner.adapter.sourceType) == 0) {

                                EpisodeAdapter.EpisodesLoader.playWithAd(movie, owner, "anime");

                            } else if (owner.adapter.settingsStore.getSettings().getAdsEnabled() == 0 &&
                                    movie.getPremium() == 0) {

                                owner.playAnime(movie);

                            } else if (androidx.lifecycle.q_2.a(owner.adapter.sourceType) == 1 &&
                                    movie.getPremium() == 0) {

                                owner.playAnime(movie);
                            } else {
                                DialogHelper.showPremiumDialog(owner.adapter.context);
                            }
                        }
                    }
                    // Errors from the details request are shown to the user as a short message,
                    // so a failed load can be retried by tapping again.
                    @Override public void onError(@NotNull Throwable e) {
                        Toast.makeText(owner.adapter.context, "Unable to load details, please try again",
                                Toast.LENGTH_SHORT).show();
                    }
                    @Override public void onComplete() {}
                });
    }
}
