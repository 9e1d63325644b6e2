/*
 * Handles a click by running one of twelve actions, chosen by the code c set at construction, with
 * d as the receiver and e as the action's data, each cast to the type its case needs. Codes 2, 6,
 * 12 and 13 open SettingsActivity and dismiss a dialog. Other codes open movie or anime details,
 * open an external profile page, load movie details, run a media action, replace a settings
 * observer or clear the cache. Code 10 holds most of the logic: it decides whether a movie
 * download starts at once, needs premium, or is unlocked through a timed web dialog or a rewarded
 * ad. A code with no case throws IllegalStateException on click.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import helpers.EpisodeIds;
import helpers.WindowUtils;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.q_2;

import com.applovin.impl.mediation.j_2;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.casts.CastDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.viewmodels.SettingsViewModel;

import model.Movie;
import models.ReviewItem;

import app.listeners.DialogDismissClickListener;

import app.ui.handlers.AnimeDetailsObserver;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.MovieNavigator;
import app.ui.handlers.TopTenAdapter;

import timers.UnlockTimer;


import movie.model.MovieItem;

import settings.SettingsObserver;

import app.player.ads.LiveTvAdapter;



import viewstate.ItemListViewState;

import id.SimilarAnimeModel;

import ug.AppUtils;
import ug.DialogHelper;

public final class d_2 implements View.OnClickListener {
    // Selects which click action runs in onClick
    public final int c;
    /**
     * Receiver of the action: an activity, adapter, view holder or loader, depending on c.
     */
    public final Object d;
    /**
     * Data for the action: a Dialog, Movie, MovieItem, SimilarAnimeModel or SettingsViewModel,
     * depending on c.
     */
    public final Object e;

    @Override
    public final void onClick(View view) {
        int actionType = c;
        Object target = d;
        Object payload = e;
        switch (actionType) {
            // Codes 2, 6, 12 and 13 all open SettingsActivity and then dismiss the dialog; they
            // differ only in which object supplies the Context.
            case 2:
                {
                    AnimeDetailsActivity animeDetailsActivity_donat = (AnimeDetailsActivity) target;
                    Dialog dialog_tv = (Dialog) payload;

                    Intent intent_start_donation = new Intent(animeDetailsActivity_donat, SettingsActivity.class);
                    animeDetailsActivity_donat.startActivity(intent_start_donation);
                    dialog_tv.dismiss();
                }
                break;
            case 3:
                {
                    CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                    SimilarAnimeModel ModelSocial = (SimilarAnimeModel) payload;

                    final CastDetailsActivity castDetailsActivity_ins = castDetailsActivity;

                    // Only the id decides the branch; the URL path is taken from getInstagramName,
                    // so the id and the name are read separately.
                    if (ModelSocial.getInstagramId() != null) {
                        // The view action with an https URI lets the system pick the app that
                        // opens the profile page.
                        castDetailsActivity_ins.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/" + ModelSocial.getInstagramName())));
                    } else {
                        Toast toast_no_id_insta = Toast.makeText(castDetailsActivity_ins, "No Instagram Found", Toast.LENGTH_SHORT);
                        toast_no_id_insta.show();
                    }
                }
                break;
            case 5:
                {
                    // The loader's outer object supplies mediaRepository.
                    EpisodeAdapter.EpisodesLoader episodesLoader = (EpisodeAdapter.EpisodesLoader) target;
                    MovieItem model_id = (MovieItem) payload;
                    // The featured id is converted to a String for getMovieDetails, the request is
                    // wrapped by g and EpisodeIds.observeOnMain, and c attaches an
                    // AnimeDetailsObserver built with the loader.
                    EpisodeIds.observeOnMain(episodesLoader.outer.mediaRepository.getMovieDetails(String.valueOf(model_id.getFeaturedId())).g(ui.a_2.b))
                            .c(new AnimeDetailsObserver(episodesLoader));
                }
                break;
            case 6:
                {
                    EpisodeListFragment.EpisodeListAdapter episodeListAdapter_isig = (EpisodeListFragment.EpisodeListAdapter) target;
                    Dialog dialog_tv = (Dialog) payload;

                    EpisodeListFragment episodeListFragment_ds = episodeListAdapter_isig.outer;

                    // The fragment's context starts the activity, so it must be non-null when the
                    // click arrives.
                    episodeListFragment_ds.context.startActivity(new Intent(episodeListFragment_ds.context, SettingsActivity.class));
                    dialog_tv.dismiss();
                }
                break;
            case 7:
                {
                    TopTenAdapter.TopTenViewHolder topTenViewHolder = (TopTenAdapter.TopTenViewHolder) target;
                    Movie Movie_called = (Movie) payload;

                    // The Context comes from the view holder's outer object.
                    Intent intent_called_home = new Intent(topTenViewHolder.outer.context, MovieDetailsActivity.class);
                    // The movie travels under the key "movie", and putExtra only accepts it if
                    // Movie is Parcelable or Serializable.
                    intent_called_home.putExtra("movie", Movie_called);
                    topTenViewHolder.outer.context.startActivity(intent_called_home);
                }                break;
            case 8:
                {
                    MovieNavigator.MovieNavigatorHolder movieNavigatorHolder = (MovieNavigator.MovieNavigatorHolder) target;
                    Movie Movie_called = (Movie) payload;

                    MovieNavigator.MovieNavigatorHolder movieNavigatorHolder_v = movieNavigatorHolder;

                    // Same as code 7, but it opens AnimeDetailsActivity and takes its context from
                    // the navigator holder's outer object.
                    Intent intent = new Intent(movieNavigatorHolder_v.outer.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", Movie_called);
                    movieNavigatorHolder_v.outer.context.startActivity(intent);
                }
                break;
            case 10:
                {
                    MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                    Movie movie = (Movie) payload;

                    final MovieDetailsActivity movieDetailsActivity_downlaod = movieDetailsActivity;

                    // Download access depends on the app settings and on the user's premium state
                    if (movieDetailsActivity_downlaod.settingsManager.getSettings().getEnableDownload() == 0) {
                        // The checks run in this order: the global download switch, the movie's
                        // own download flag, then whether separate download links are used. The
                        // first check that fails shows its message and ends the click.
                        DialogHelper.showNoDownloadDialog(movieDetailsActivity_downlaod, movieDetailsActivity_downlaod.getString(R.string.download_disabled));
                    } else if (movie.getEnableMediaDownload() == 0) {
                        Toast.makeText(movieDetailsActivity_downlaod, "Download is currently not available for this Media", Toast.LENGTH_SHORT).show();
                    } else if (movieDetailsActivity_downlaod.settingsManager.getSettings().getSeparateDownload() == 1) {
                        if (movie.getDownloads() == null || movie.getDownloads().isEmpty()) {
                            DialogHelper.showNoDownloadDialog(movieDetailsActivity_downlaod, movieDetailsActivity_downlaod.getString(R.string.about_no_stream_download));
                        } else {
                            // download_option selects the gate: "Free" downloads at once,
                            // "PremuimOnly" needs q_2.a(authManager) to return 1, and
                            // "WithAdsUnlock" also offers an unlock path. Because equals is called
                            // on the literal, any other value, including null, does nothing.
                            String download_option = movieDetailsActivity_downlaod.settingsManager.getSettings().getDownloadPremiumType();
                            if ("Free".equals(download_option)) {
                                movieDetailsActivity_downlaod.startDownload(movie);
                            } else if ("PremuimOnly".equals(download_option)) {
                                // Premium values 1 and 0 both lead to prepare and then download
                                // when q_2.a returns 1. For example, premium 1 with q_2.a
                                // returning 0 falls to the premium dialog.
                                if (movie.getPremium() == 1 && q_2.a(movieDetailsActivity_downlaod.authManager) == 1) {
                                    // prepare() runs before startDownload in the premium branches
                                    // but not in the "Free" branch.
                                    movieDetailsActivity_downlaod.downloadHelper.prepare();
                                    movieDetailsActivity_downlaod.startDownload(movie);
                                } else if (movie.getPremium() == 0 && q_2.a(movieDetailsActivity_downlaod.authManager) == 1) {
                                    movieDetailsActivity_downlaod.downloadHelper.prepare();
                                    movieDetailsActivity_downlaod.startDownload(movie);
                                } else {
                                    // Reached whenever q_2.a is not 1, or the premium value is
                                    // neither 0 nor 1.
                                    DialogHelper.showPremiumDialog(movieDetailsActivity_downlaod);
                                }
                            } else if ("WithAdsUnlock".equals(download_option)) {
                                if (movie.getPremium() == 1 && q_2.a(movieDetailsActivity_downlaod.authManager) == 1) {
                                    movieDetailsActivity_downlaod.downloadHelper.prepare();
                                    movieDetailsActivity_downlaod.startDownload(movie);
                                } else if (movie.getPremium() == 0 && q_2.a(movieDetailsActivity_downlaod.authManager) == 1) {
                                    movieDetailsActivity_downlaod.downloadHelper.prepare();
                                    movieDetailsActivity_downlaod.startDownload(movie);
                                } else if (movieDetailsActivity_downlaod.settingsManager.getSettings().getWebviewUnlock() == 1) {
                                    final Dialog dialog_webview_open = new Dialog(movieDetailsActivity_downlaod);
                                    dialog_webview_open.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog_webview_open.setContentView(R.layout.episode_webview);
                                    // The dialog cannot be cancelled with back or an outside
                                    // touch, so the timer and its contents decide when it ends.
                                    dialog_webview_open.setCancelable(false);
                                    // The params come from j_2.b with the dialog's window; gravity
                                    // and size are set on them here and applied once the dialog is
                                    // shown.
                                    WindowManager.LayoutParams params = j_2.b(0, dialog_webview_open.getWindow());
                                    WindowUtils.copyWindowAttributes(dialog_webview_open, params);
                                    params.gravity = Gravity.BOTTOM;
                                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                                    // The timer receives the dialog and the movie, is started at
                                    // once, and is stored in countDownTimer, which each unlock
                                    // attempt overwrites.
                                    movieDetailsActivity_downlaod.countDownTimer = new UnlockTimer(movieDetailsActivity_downlaod, dialog_webview_open, movie).start();
                                    dialog_webview_open.show();
                                    // Applies the bottom-aligned, full-screen params to the window
                                    // of the dialog now showing.
                                    dialog_webview_open.getWindow().setAttributes(params);
                                } else {
                                    // The same rewarded-ad call is used in the non-separate
                                    // branch, with the same false argument.
                                    movieDetailsActivity_downlaod.showRewardedAd(movie, false);
                                }
                            }
                        }
                    } else if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
                        DialogHelper.showNoDownloadDialog(movieDetailsActivity_downlaod, movieDetailsActivity_downlaod.getString(R.string.about_no_stream_download));
                    } else {
                        // The same option gate as above, except that "WithAdsUnlock" has no web
                        // unlock here and goes straight to a rewarded ad.
                        String download_option = movieDetailsActivity_downlaod.settingsManager.getSettings().getDownloadPremiumType();
                        if ("Free".equals(download_option)) {
                            movieDetailsActivity_downlaod.startDownload(movie);
                        } else if ("PremuimOnly".equals(download_option)) {
                            if (movie.getPremium() == 1 && q_2.a(movieDetailsActivity_downlaod.authManager) == 1) {
                                movieDetailsActivity_downlaod.downloadHelper.prepare();
                                movieDetailsActivity_downlaod.startDownload(movie);
                            } else if (movie.getPremium() == 0 && q_2.a(movieDetailsActivity_downlaod.authManager) == 1) {
                                movieDetailsActivity_downlaod.downloadHelper.prepare();
                                movieDetailsActivity_downlaod.startDownload(movie);
                            } else {
                                DialogHelper.showPremiumDialog(movieDetailsActivity_downlaod);
                            }
                        } else if ("WithAdsUnlock".equals(download_option)) {
                            if (movie.getPremium() == 1 && q_2.a(movieDetailsActivity_downlaod.authManager) == 1) {
                                movieDetailsActivity_downlaod.downloadHelper.prepare();
                                movieDetailsActivity_downlaod.startDownload(movie);
                            } else if (movie.getPremium() == 0 && q_2.a(movieDetailsActivity_downlaod.authManager) == 1) {
                                movieDetailsActivity_downlaod.downloadHelper.prepare();
                                movieDetailsActivity_downlaod.startDownload(movie);
                            } else {
                                // Reached in "WithAdsUnlock" whenever q_2.a is not 1 or the
                                // premium value is neither 0 nor 1.
                                movieDetailsActivity_downlaod.showRewardedAd(movie, false);
                            }
                        }
                    }
                }
                break;
            case 12:
                {
                    EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                    Dialog dialog_tv = (Dialog) payload;

                    Intent intent_start_donation_player = new Intent(easyPlexMainPlayer, SettingsActivity.class);
                    easyPlexMainPlayer.startActivity(intent_start_donation_player);
                    dialog_tv.dismiss();
                }
                break;
            case 13:
                {
                    LiveTvAdapter.LiveTvViewHolder liveTvViewHolder_settings_tv = (LiveTvAdapter.LiveTvViewHolder) target;
                    Dialog dialog_tv = (Dialog) payload;

                    LiveTvAdapter liveTvAdapter_ds = liveTvViewHolder_settings_tv.outer;

                    liveTvAdapter_ds.context.startActivity(new Intent(liveTvAdapter_ds.context, SettingsActivity.class));
                    dialog_tv.dismiss();
                }
                break;
            case 14:
                {
                    ValleVoActivity valleVoActivity = (ValleVoActivity) target;
                    Movie movie = (Movie) payload;
                    // Passes the literal type "serie" together with the activity's
                    // settingsManager.
                    AppUtils.handleMediaAction(valleVoActivity, movie,valleVoActivity.settingsManager,"serie");
                }
                break;
            case 15:
                {
                    SettingsActivity settingsActivity = (SettingsActivity) target;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) payload;
                    // Each click replaces the activity's observers on settingsLiveData with a
                    // single SettingsObserver for the activity's lifecycle.
                    settingsViewModel.settingsLiveData.removeObservers(settingsActivity);
                    // The 0 given to SettingsObserver is passed on unchanged; repeated clicks
                    // never stack observers because of the removal above.
                    settingsViewModel.settingsLiveData.observe(settingsActivity, new SettingsObserver(settingsActivity,0));
                }
                break;
            case 16:
                {
                    SettingsActivity settingsActivity = (SettingsActivity) target;
                    Dialog dialog = (Dialog) payload;

                    try {
                        // Any exception from deleting the cache directory is logged with its
                        // message and then ignored.
                        SettingsActivity.deleteRecursively(settingsActivity.getCacheDir());
                    } catch (Exception e2) {
                        us.a_2.a.b("Error Deleting : %s", new Object[]{e2.getMessage()});
                    }
                    // The catch block does not return, so this toast and the dismiss run even when
                    // deletion failed.
                    Toast.makeText(settingsActivity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
                break;
            default:
                // A code with no case, such as 1, 4, 9 or 11, fails here on click and not at
                // construction.
                throw new IllegalStateException("action " + c);
        }
    }

    /**
     * Stores the code and both objects as given; a type that does not match the code shows up only
     * as a ClassCastException in onClick.
     */
    public d_2(int actionType, Object target, Object payload) {
        this.c = actionType;
        this.d = target;
        this.e = payload;
    }
}
