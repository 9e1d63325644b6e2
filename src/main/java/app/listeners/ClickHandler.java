/*
 * Routes one click to one of several screen actions, chosen by the action number fixed at
 * construction: trailer playback, opening a details screen, clearing watch history, gated episode
 * streaming, toggling a favorite or watchlist entry, and a login redirect. Each case casts target
 * and data to the types it expects, so whoever builds the listener must pair the action number
 * with matching objects or the cast throws ClassCastException. Storage and network work goes to a
 * CompletableAction or to client calls subscribed on ThreadPool.io. View changes happen directly
 * on the click thread without waiting for that work.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.viewmodels.MoviesListViewModel;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import actions.FromActionCompletion;
import app.ui.adapters.ActionClickListener;
import app.ui.adapters.FilmographieAdapter;
import app.ui.handlers.AdsController;
import app.ui.handlers.PreRollAdTimer;
import app.ui.handlers.TopTenAdapter;
import app.ui.home.ContinueWatchingFragment;
import callbacks.FavoriteAddedObserver;
import callbacks.FavoriteRemovedObserver;
import media.MediaItem2;
import helpers.WindowUtils;
import logging.Logger;
import looper.MainThreadScheduler;
import model.AnimeInfo;
import model.Movie;
import models.ReviewItem;
import reactive.Completion;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import rxobservers.CallbackObserver;
import tasks.CompletableAction;
import threading.ThreadPool;
import ug.AppUtils;
import ug.DialogHelper;
import util.NetworkUtils;
import workers.WorkerPool;

import java.util.Objects;

// Shared click listener for several screens; the action selects what target and data are.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Read once per click; values without their own case, such as 2 and 7, fall into the default
     * login redirect.
     */
    public final int action;
    /**
     * The object the action works on (an activity, view holder, fragment, callback or snackbar);
     * its type depends on action.
     */
    public final Object target;
    /**
     * Payload for the action, such as the clicked Movie or the dialog to close; its type also
     * depends on action.
     */
    public final Object data;

    public ClickHandler(int i2, Object obj, Object obj2) {
        this.action = i2;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        Object obj = this.data;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                Movie movie = (Movie) obj;
                int i3 = AnimeDetailsActivity.REQUEST_CODE;
                animeDetailsActivity.getClass();
                String trailerUrl = movie.getTrailerUrl();
                String title = movie.getTitle();
                String imdbId = movie.getImdbId();
                String trailerType = movie.getTrailerType();
                // The "wifi_check" preference defaults to false. The Wi-Fi dialog replaces
                // playback only when the user has turned the check on and the device is on mobile
                // data; otherwise the trailer plays at once.
                if (animeDetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(animeDetailsActivity)) {
                    DialogHelper.showWifiDialog(animeDetailsActivity);
                    return;
                } else {
                    AppUtils.playTrailer(animeDetailsActivity, trailerUrl, title, imdbId, animeDetailsActivity.settingsManager, trailerType);
                    return;
                }
            case 1:
                FilmographieAdapter.FilmographieViewHolder filmographieViewHolder = (FilmographieAdapter.FilmographieViewHolder) obj2;
                Movie movie2 = (Movie) obj;
                filmographieViewHolder.getClass();
                // The type string picks the screen: "serie" opens ValleVoActivity, "anime" opens
                // AnimeDetailsActivity, and anything else, for example "movie", opens
                // MovieDetailsActivity; each gets the Movie under the "movie" extra.
                if (movie2.getType().equals("serie")) {
                    Intent intent = new Intent(filmographieViewHolder.adapter.context, ValleVoActivity.class);
                    intent.putExtra("movie", movie2);
                    filmographieViewHolder.adapter.context.startActivity(intent);
                    return;
                } else if (movie2.getType().equals("anime")) {
                    Intent intent2 = new Intent(filmographieViewHolder.adapter.context, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", movie2);
                    filmographieViewHolder.adapter.context.startActivity(intent2);
                    return;
                } else {
                    Intent intent3 = new Intent(filmographieViewHolder.adapter.context, MovieDetailsActivity.class);
                    intent3.putExtra("movie", movie2);
                    filmographieViewHolder.adapter.context.startActivity(intent3);
                    return;
                }
            case 3:
                ContinueWatchingFragment continueWatchingFragment = (ContinueWatchingFragment) obj2;
                Dialog dialog = (Dialog) obj;
                // History is cleared through the view model first. Then a CompletableAction built
                // on the repository runs on ThreadPool.io, and its subscription is kept in the
                // view model's disposables.
                continueWatchingFragment.viewModel.clearWatchHistory();
                MoviesListViewModel moviesListViewModel = continueWatchingFragment.viewModel;
                moviesListViewModel.getClass();
                Logger.root.log("Resume has been cleared...", new Object[0]);
                EpisodeRepository episodeRepository = moviesListViewModel.repository;
                // A missing repository throws here on the click thread, not later inside the
                // background action that captures it.
                Objects.requireNonNull(episodeRepository);
                moviesListViewModel.disposables.add(new CompletableAction(new com.applovin.exoplayer2.a.n0_2(episodeRepository, 19)).subscribeOn(ThreadPool.io).subscribe());
                // The toast and the dismissal follow the subscribe call without waiting for the
                // background work to finish.
                AppUtils.showToast(continueWatchingFragment.requireActivity(), continueWatchingFragment.requireActivity().getString(R.string.history_cleared));
                dialog.dismiss();
                return;
            case 4:
                AdsController.AdsCallback adsCallback = (AdsController.AdsCallback) obj2;
                MediaItem2 mediaItem = (MediaItem2) obj;
                int i5 = AdsController.AdsCallback.VIEW_TYPE;
                adsCallback.getClass();
                AdsController adsController = adsCallback.controller;
                // The checks run in a fixed order and the first match wins; an item with no videos
                // stops at the no-stream dialog before any premium or ad logic.
                if (mediaItem.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(adsController.context);
                    return;
                }
                // A premium item with q_2.a(userManager) equal to 1 gets the playback helper
                // prepared before the stream starts.
                if (mediaItem.getPremium().intValue() == 1 && androidx.lifecycle.q_2.a(adsController.userManager) == 1) {
                    adsController.playbackHelper.prepare();
                    adsCallback.startStream(mediaItem);
                    return;
                } else if (adsController.settingsManager.getSettings().getEpisodeWebview() == 1) {
                    Dialog dialog2 = new Dialog(adsController.context);
                    WindowManager.LayoutParams s = com.applovin.impl.mediation.j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(dialog2, 1, R.layout.episode_webview, false));
                    WindowUtils.copyAttributes(dialog2, s);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is
                    // anchored to the bottom and fills the window's width and height.
                    s.gravity = 80;
                    s.width = -1;
                    s.height = -1;
                    // The started timer is stored on the controller, so each such click replaces
                    // the reference held there.
                    adsController.timer = new PreRollAdTimer(adsCallback, dialog2, mediaItem).start();
                    dialog2.show();
                    dialog2.getWindow().setAttributes(s);
                    return;
                } else if (adsController.settingsManager.getSettings().getRewardedUnlock() == 1 && mediaItem.getPremium().intValue() != 1 && androidx.lifecycle.q_2.a(adsController.userManager) == 0) {
                    Dialog dialog3 = new Dialog(adsController.context);
                    WindowManager.LayoutParams s2 = com.applovin.impl.mediation.j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(dialog3, 1, R.layout.dialog_subscribe, false));
                    WindowUtils.copyAttributes(dialog3, s2);
                    s2.gravity = 80;
                    s2.width = -1;
                    s2.height = -1;
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(adsCallback, mediaItem, dialog3, 1));
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(3, adsCallback, dialog3));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog3, 4));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(s2);
                    return;
                } else if (adsController.settingsManager.getSettings().getRewardedUnlock() == 0 && mediaItem.getPremium().intValue() == 0) {
                    adsCallback.startStream(mediaItem);
                    return;
                } else if (androidx.lifecycle.q_2.a(adsController.userManager) == 1 && mediaItem.getPremium().intValue() == 0) {
                    adsCallback.startStream(mediaItem);
                    return;
                } else {
                    // Reached, for example, by premium 1 with q_2.a value 0 and webview off.
                    DialogHelper.showPremiumDialog(adsController.context);
                    return;
                }
            case 5:
                TopTenAdapter.TopTenViewHolder topTenViewHolder = (TopTenAdapter.TopTenViewHolder) obj2;
                Movie movie3 = (Movie) obj;
                int i6 = TopTenAdapter.TopTenViewHolder.viewType;
                topTenViewHolder.getClass();
                // Top-ten items always open ValleVoActivity, whatever their type.
                Intent intent4 = new Intent(topTenViewHolder.adapter.context, ValleVoActivity.class);
                intent4.putExtra("movie", movie3);
                topTenViewHolder.adapter.context.startActivity(intent4);
                return;
            case 6:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                Movie movie4 = (Movie) obj;
                int i7 = MovieDetailsActivity.REQUEST_CODE;
                movieDetailsActivity.getClass();
                // A null trailer URL ends with a trailer_not_found toast. Otherwise the same Wi-Fi
                // check as the anime screen chooses between the Wi-Fi dialog and playback.
                if (movie4.getTrailerUrl() == null) {
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.trailer_not_found));
                    return;
                }
                String trailerUrl2 = movie4.getTrailerUrl();
                String title2 = movie4.getTitle();
                String imdbId2 = movie4.getImdbId();
                String trailerType2 = movie4.getTrailerType();
                if (movieDetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(movieDetailsActivity)) {
                    DialogHelper.showWifiDialog(movieDetailsActivity);
                    return;
                } else {
                    AppUtils.playTrailer(movieDetailsActivity, trailerUrl2, title2, imdbId2, movieDetailsActivity.settingsManager, trailerType2);
                    return;
                }
            case 8:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                Movie movie5 = (Movie) obj;
                // Server-side favorites are used only when the setting is 1 and the user has a
                // token; otherwise the local watchlist path below runs.
                if (streamingetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && streamingetailsActivity.authManager.getUser().getToken() != null) {
                    // isFavorite and the icon flip as soon as the request is subscribed, before
                    // the server answers. FavoriteRemovedObserver or FavoriteAddedObserver
                    // receives the result on the main thread.
                    if (streamingetailsActivity.isFavorite) {
                        CommentAdapter commentAdapter = streamingetailsActivity.commentAdapter;
                        String id = movie5.getId();
                        commentAdapter.client.removeStreamingFromFavorites(id).subscribeOn(ThreadPool.io).observeOn(MainThreadScheduler.get()).subscribe(new FavoriteRemovedObserver(streamingetailsActivity));
                        streamingetailsActivity.isFavorite = false;
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    CommentAdapter commentAdapter2 = streamingetailsActivity.commentAdapter;
                    String id2 = movie5.getId();
                    commentAdapter2.client.addStreamingToFavorites(id2).subscribeOn(ThreadPool.io).observeOn(MainThreadScheduler.get()).subscribe(new FavoriteAddedObserver(streamingetailsActivity, movie5));
                    streamingetailsActivity.isFavorite = true;
                    streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                // The watchlist works with the activity's historyItem; the clicked Movie
                // contributes only its id, for the lookup.
                ReviewItem reviewItem = streamingetailsActivity.historyItem;
                EpisodeRepository episodeRepository2 = streamingetailsActivity.episodeRepository;
                // The id must be numeric: a non-numeric id throws NumberFormatException before
                // anything changes.
                int parseInt = Integer.parseInt(movie5.getId());
                // Presence is looked up in the DAO on the click thread at every click, and
                // isFavorite is not consulted; an item already present is removed, and an absent
                // one is added.
                if (episodeRepository2.dao.hasItem(parseInt)) {
                    Logger logTree = Logger.root;
                    logTree.log("Removed From Watchlist", new Object[0]);
                    StreamingDetailViewModel detailViewModel = streamingetailsActivity.viewModel;
                    detailViewModel.getClass();
                    logTree.log("Serie Removed From Watchlist");
                    // Removal runs as a CompletableAction on ThreadPool.io; the icon and the short
                    // toast change immediately without waiting for it.
                    detailViewModel.disposables.add(new CompletableAction(new com.applovin.exoplayer2.a.d0_2(5, detailViewModel, reviewItem)).subscribeOn(ThreadPool.io).subscribe());
                    streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(streamingetailsActivity, "Removed From Watchlist", 0).show();
                    return;
                }
                Logger logTree2 = Logger.root;
                logTree2.log("Added To Watchlist", new Object[0]);
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.viewModel;
                streamingDetailViewModel.getClass();
                logTree2.log("Serie Added To Watchlist");
                // Adding mirrors removal: a background CompletableAction kept in the view model's
                // disposables, then an immediate icon change and toast.
                streamingDetailViewModel.disposables.add(new CompletableAction(new com.applovin.exoplayer2.a.r_2(9, streamingDetailViewModel, reviewItem)).subscribeOn(ThreadPool.io).subscribe());
                streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(streamingetailsActivity, "Added To Watchlist", 0).show();
                return;
            default:
                // Expects a Snackbar target and an Activity payload. The bar is dismissed,
                // LoginActivity starts, and finish() removes the current activity so Back does not
                // return to it.
                BaseTransientBottomBar snackbar = (Snackbar) obj2;
                Activity activity = (Activity) obj;
                int i9 = AppUtils.REQUEST_CODE;
                snackbar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
        }
    }
}
