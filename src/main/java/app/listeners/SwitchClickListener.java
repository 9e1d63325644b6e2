/*
 * Runs one of seventeen click behaviours, chosen by the integer given at construction, after
 * casting the stored owner and payload to the types that case expects. Cases 0 to 15 are explicit
 * and any other number falls to the default. The behaviours open screens or dismiss dialogs, send
 * users to login, load episodes, build comment and removal dialogs, delete series extras, gate
 * live TV playback on premium and ad settings, and toggle a watchlist on the server or locally. A
 * number paired with the wrong objects fails with ClassCastException only when the click happens.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.casts.CastDetailsActivity;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.AddToWatchlistObserver;
import com.selsania.ui.vallevo.RemoveFromWatchlistObserver;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.viewmodels.SerieDetailViewModel;

import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.EpisodeAdapter2;
import app.ui.handlers.EpisodeLoadObserver;
import app.ui.handlers.MovieNavigator;
import app.player.ads.LiveTvAdapter;
import app.ui.home.AdDialogClickListener;
import comments.CommentsAdapter;
import movie.model.MovieItem;
import helpers.RxHelper;
import helpers.WindowUtils;
import episodelist.EpisodeListAdapter;
import config.AdConfigProvider;
import config.AdManager;
import settings.PlayerSettings;
import model.Movie;
import model.SerieExtras;
import mylist.SeasonAdapter;
import mylist.SeasonFavoriteAdapter;
import mylist.SerieExtrasAdapter;
import mylist.SerieExtrasObserver;
import observers.CommentsObserver;
import id.SimilarAnimeModel;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import streams.StreamInfo;
import ug.AppUtils;
import ug.DialogHelper;
import ug.GridSpacingDecoration;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Case selector read on every click; it is final, so one instance always runs the same
     * behaviour.
     */
    public final int switchingField;
    /**
     * Object the action is about, such as a Movie, Dialog, Snackbar or StreamInfo; set from the
     * constructor's third argument.
     */
    public final Object payload;
    /**
     * Screen, view holder or loader that carries out the action; set from the constructor's second
     * argument.
     */
    public final Object owner;

    /**
     * Arguments come as case number, owner, payload, matching the casts in onClick; swapping the
     * two objects breaks every case.
     */
    public SwitchClickListener(int i, Object obj, Object obj2) {
        this.switchingField = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switchingField;
        Object obj = this.payload;
        Object obj2 = this.owner;
        // Every case ends in return, so a click runs exactly one branch and never falls through.
        switch (i) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                // Delegates the whole reaction to AppUtils.handleMediaClick, passing the activity,
                // the Movie, its appConfig and the fixed type string "anime".
                AppUtils.handleMediaClick(animeDetailsActivity, (Movie) obj, animeDetailsActivity.appConfig, "anime");
                return;
            case 1:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) obj2;
                Snackbar snackbar = (Snackbar) obj;
                // The snackbar is dismissed before leaving; finish() then removes the details
                // screen from the back stack, so backing out of login does not return to it.
                snackbar.dismiss();
                animeActivity.startActivity(new Intent(animeActivity, LoginActivity.class));
                animeActivity.finish();
                return;
            case 2:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) obj2;
                SimilarAnimeModel similarAnimeModel = (SimilarAnimeModel) obj;
                // A non-null id opens an ACTION_VIEW intent for a profile URL made by appending
                // the id to a fixed base; a null id only shows a short toast.
                if (similarAnimeModel.getTwitterId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + similarAnimeModel.getTwitterId())));
                    return;
                } else {
                    Toast.makeText(castDetailsActivity, "No Twitter Found", 0).show();
                    return;
                }
            case 3:
                EpisodeAdapter2.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter2.EpisodeViewHolder) obj2;
                Dialog dialog = (Dialog) obj;
                EpisodeAdapter2 episodeAdapter2 = episodeViewHolder.outer;
                // Starts settings from the adapter's context and then dismisses the dialog; cases
                // 5 and 8 and the default repeat this start-then-dismiss order for other owners.
                episodeAdapter2.context.startActivity(new Intent(episodeAdapter2.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 4:
                EpisodeAdapter.EpisodesLoader episodesLoader = (EpisodeAdapter.EpisodesLoader) obj2;
                MovieItem movieItem = (MovieItem) obj;
                // The featured id is sent as a string to the outer adapter's api, the request is
                // wrapped by RxHelper.observeOnMain, and EpisodeLoadObserver receives the result
                // together with the loader.
                RxHelper.observeOnMain(episodesLoader.outer.api.getEpisodes(String.valueOf(movieItem.getFeaturedId())).g(ui.a_2.b)).c(new EpisodeLoadObserver(episodesLoader));
                return;
            case 5:
                EpisodeAdapter.EpisodesLoader loader = (EpisodeAdapter.EpisodesLoader) obj2;
                Dialog loaderDialog = (Dialog) obj;
                EpisodeAdapter episodeAdapter = loader.outer;
                episodeAdapter.context.startActivity(new Intent(episodeAdapter.context, SettingsActivity.class));
                loaderDialog.dismiss();
                return;
            case 6:
                MovieNavigator.MovieNavigatorHolder movieNavigatorHolder = (MovieNavigator.MovieNavigatorHolder) obj2;
                Movie movie = (Movie) obj;
                Intent intent = new Intent(movieNavigatorHolder.outer.context, ValleVoActivity.class);
                // The whole Movie goes in the extra "movie", which this putExtra overload accepts
                // only because Movie is Parcelable or Serializable.
                intent.putExtra("movie", movie);
                movieNavigatorHolder.outer.context.startActivity(intent);
                return;
            case 7:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                Movie commentMovie = (Movie) obj;
                // A null token stops here with a login snackbar, so no comments are requested and
                // no dialog is built.
                if (movieDetailsActivity.sessionHelper.getUser().getToken() == null) {
                    Snackbar loginSnackbar = Snackbar.make(movieDetailsActivity.binding.root, "", 0);
                    View layoutInflater = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View view2 = loginSnackbar.getView();
                    // Clearing the background and padding and inserting the inflated
                    // snackbar_login view at index 0 lets that layout supply the look, since the
                    // snackbar text is empty.
                    view2.setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view2;
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    layoutInflater.findViewById(R.id.tv_undo).setOnClickListener(new com.stripe.android.view.a_2(11, movieDetailsActivity, loginSnackbar));
                    snackbarLayout.addView(layoutInflater, 0);
                    loginSnackbar.show();
                    return;
                }
                // movieId must be numeric: it is parsed with Integer.parseInt for loadComments,
                // which throws NumberFormatException otherwise, and it is kept as a string for the
                // listener and observer.
                String movieId = commentMovie.getId();
                // Each click replaces the activity's commentsAdapter with a new instance, and its
                // listener is set before loadComments runs.
                movieDetailsActivity.commentsAdapter = new CommentsAdapter();
                Dialog commentsDialog = new Dialog(movieDetailsActivity);
                // Feature 1 is FEATURE_NO_TITLE, which has to be requested before setContentView
                // or the platform throws.
                commentsDialog.requestWindowFeature(1);
                commentsDialog.setContentView(R.layout.dialog_comments);
                // Not cancelable, so back presses and outside touches leave the dialog open.
                commentsDialog.setCancelable(false);
                WindowManager.LayoutParams DialogWindow = com.applovin.impl.mediation.j_2.b(0, commentsDialog.getWindow());
                WindowUtils.copyWindowAttributes(commentsDialog, DialogWindow);
                // -1 is MATCH_PARENT for width and height, and gravity 80 is Gravity.BOTTOM,
                // giving a full-window sheet anchored to the bottom; cases 10 and 11 use the same
                // values.
                DialogWindow.width = -1;
                DialogWindow.height = -1;
                DialogWindow.gravity = 80;
                RecyclerView recyclerView = (RecyclerView) commentsDialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Orientation 1 is VERTICAL and false means not reversed, so comments list top to
                // bottom.
                recyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 1, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0)));
                TextView textView = (TextView) commentsDialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) commentsDialog.findViewById(R.id.add_comment_btn);
                EditText editText = (EditText) commentsDialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout = (LinearLayout) commentsDialog.findViewById(R.id.no_comment_found);
                movieDetailsActivity.commentsAdapter.listener = new com.applovin.exoplayer2.a.d0_2(4, movieDetailsActivity, movieId);
                movieDetailsActivity.viewModel.loadComments(Integer.parseInt(movieId));
                // The observer is bound to the activity's lifecycle and removed when the dialog is
                // dismissed.
                AppUtils.observeWhileShowing(commentsDialog, movieDetailsActivity.viewModel.comments, movieDetailsActivity,
                        new CommentsObserver(movieDetailsActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, movieId));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(DialogWindow);
                commentsDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(commentsDialog, 9));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(DialogWindow);
                return;
            case 8:
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) obj2;
                Dialog movieDialog = (Dialog) obj;
                movieActivity.startActivity(new Intent(movieActivity, SettingsActivity.class));
                movieDialog.dismiss();
                return;
            case 9:
                EpisodeListAdapter.EpisodeViewHolderActions episodeViewHolderActions = (EpisodeListAdapter.EpisodeViewHolderActions) obj2;
                StreamInfo streamInfo = (StreamInfo) obj;
                EpisodeListAdapter episodeListAdapter = episodeViewHolderActions.outer;
                // Plays the chosen stream link with the outer adapter's context, prefs and
                // settings, passing null and false for the last two arguments.
                AppUtils.playStream(episodeListAdapter.context, streamInfo.getLink(), episodeListAdapter.prefs, episodeListAdapter.settings, null, false);
                return;
            case 10:
                SeasonAdapter.SeasonClickHandler seasonClickHandler = (SeasonAdapter.SeasonClickHandler) obj2;
                Movie historyMovie = (Movie) obj;
                // Builds a bottom sheet from dialog_remove_movie_from_history that asks to remove
                // the movie from watching history, titled with getTitle().
                Dialog historyDialog = new Dialog(seasonClickHandler.outer.context);
                WindowManager.LayoutParams historyParams = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(historyDialog, 1, R.layout.dialog_remove_movie_from_history, false));
                WindowUtils.copyWindowAttributes(historyDialog, historyParams);
                historyParams.gravity = 80;
                historyParams.width = -1;
                historyParams.height = -1;
                TextView titleView = (TextView) historyDialog.findViewById(R.id.movietitle);
                TextView messageView = (TextView) historyDialog.findViewById(R.id.text_overview_label);
                titleView.setText(historyMovie.getTitle());
                // The message joins the question string, one space, the title and the from_history
                // string; no separator is added before the suffix, so its spacing has to come from
                // that resource.
                messageView.setText(seasonClickHandler.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + historyMovie.getTitle() + seasonClickHandler.outer.context.getString(R.string.from_history));
                historyDialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdDialogClickListener(seasonClickHandler, historyMovie, historyDialog, 4));
                historyDialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(historyDialog, 9));
                historyDialog.show();
                historyDialog.getWindow().setAttributes(historyParams);
                historyDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(historyDialog, 10));
                historyDialog.show();
                historyDialog.getWindow().setAttributes(historyParams);
                return;
            case 11:
                SeasonFavoriteAdapter.SeasonFavoriteClickHandler seasonFavoriteClickHandler = (SeasonFavoriteAdapter.SeasonFavoriteClickHandler) obj2;
                Movie listMovie = (Movie) obj;
                // Same sheet and layout as case 10, here for a favourites list entry, except that
                // the movie's getName() is used for title and message, the suffix is
                // from_your_lists and the delete listener runs in mode 5.
                Dialog listDialog = new Dialog(seasonFavoriteClickHandler.outer.context);
                WindowManager.LayoutParams listParams = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(listDialog, 1, R.layout.dialog_remove_movie_from_history, false));
                WindowUtils.copyWindowAttributes(listDialog, listParams);
                listParams.gravity = 80;
                listParams.width = -1;
                listParams.height = -1;
                TextView listTitleView = (TextView) listDialog.findViewById(R.id.movietitle);
                TextView listMessageView = (TextView) listDialog.findViewById(R.id.text_overview_label);
                listTitleView.setText(listMovie.getName());
                listMessageView.setText(seasonFavoriteClickHandler.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + listMovie.getName() + seasonFavoriteClickHandler.outer.context.getString(R.string.from_your_lists));
                listDialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdDialogClickListener(seasonFavoriteClickHandler, listMovie, listDialog, 5));
                listDialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(listDialog, 10));
                listDialog.show();
                listDialog.getWindow().setAttributes(listParams);
                listDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(listDialog, 11));
                listDialog.show();
                listDialog.getWindow().setAttributes(listParams);
                return;
            case 12:
                SerieExtrasAdapter.SerieExtrasClickHandler serieExtrasClickHandler = (SerieExtrasAdapter.SerieExtrasClickHandler) obj2;
                SerieExtras serieExtras = (SerieExtras) obj;
                // Deletes the extras row by id through the outer adapter's repository and
                // subscribes SerieExtrasObserver with the click handler; nothing in the view
                // changes here.
                serieExtrasClickHandler.outer.repository.delete(serieExtras.getId()).g(ui.a_2.b).e(di.a_2.a()).c(new SerieExtrasObserver(serieExtrasClickHandler));
                return;
            case 13:
                LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = (LiveTvAdapter.LiveTvViewHolder) obj2;
                Movie channel = (Movie) obj;
                LiveTvAdapter liveTvAdapter = liveTvViewHolder.outer;
                // streamMode 1 gates on the channel's video list and any other mode on its links
                // list; both paths then apply the same premium and ad checks in the same order.
                int streamMode = liveTvAdapter.settings.getSettings().getStreamMode();
                AdManager adManager = liveTvAdapter.viewModel;
                PlayerSettings playerSettings = liveTvAdapter.settings;
                Context context = liveTvAdapter.context;
                AdConfigProvider adConfigProvider = liveTvAdapter.subscription;
                if (streamMode == 1) {
                    // A null or empty video list skips every premium check and shows the no-stream
                    // dialog.
                    if (channel.getVideos() != null && !channel.getVideos().isEmpty()) {
                        // First match wins. Premium 1 with the adConfigProvider value 1 disables
                        // ads and plays. Ad unlock 1, premium not 1 and value 0 shows the unlock
                        // dialog. Ad unlock 0 with premium 0 plays, as does value 1 with premium
                        // 0. Everything else gets the premium dialog. Example: premium 1 with
                        // value 0 fails all four checks, so showPremiumDialog runs.
                        if (channel.getPremium() == 1 && androidx.lifecycle.q_2.a(adConfigProvider) == 1) {
                            adManager.disableAds();
                            LiveTvAdapter.playLiveTv(liveTvAdapter, channel);
                            return;
                        } else if (playerSettings.getSettings().getUnlockVideosWithAds() == 1 && channel.getPremium() != 1 && androidx.lifecycle.q_2.a(adConfigProvider) == 0) {
                            liveTvViewHolder.showWatchToUnlockDialog(channel);
                            return;
                        } else if (playerSettings.getSettings().getUnlockVideosWithAds() == 0 && channel.getPremium() == 0) {
                            LiveTvAdapter.playLiveTv(liveTvAdapter, channel);
                            return;
                        } else if (androidx.lifecycle.q_2.a(adConfigProvider) == 1 && channel.getPremium() == 0) {
                            LiveTvAdapter.playLiveTv(liveTvAdapter, channel);
                            return;
                        } else {
                            DialogHelper.showPremiumDialog(context);
                            return;
                        }
                    }
                    DialogHelper.showNoStreamDialog(context);
                    return;
                } else if (channel.getLinks().isEmpty()) {
                    DialogHelper.showNoStreamDialog(context);
                    return;
                } else if (channel.getPremium() == 1 && androidx.lifecycle.q_2.a(adConfigProvider) == 1) {
                    adManager.disableAds();
                    LiveTvAdapter.playLiveTv(liveTvAdapter, channel);
                    return;
                } else if (playerSettings.getSettings().getUnlockLinksWithAds() == 1 && channel.getPremium() != 1 && androidx.lifecycle.q_2.a(adConfigProvider) == 0) {
                    liveTvViewHolder.showWatchToUnlockDialog(channel);
                    return;
                } else if (playerSettings.getSettings().getUnlockLinksWithAds() == 0 && channel.getPremium() == 0) {
                    LiveTvAdapter.playLiveTv(liveTvAdapter, channel);
                    return;
                } else if (androidx.lifecycle.q_2.a(adConfigProvider) == 1 && channel.getPremium() == 0) {
                    LiveTvAdapter.playLiveTv(liveTvAdapter, channel);
                    return;
                } else {
                    DialogHelper.showPremiumDialog(context);
                    return;
                }
            case 14:
                ValleVoActivity valleVoActivity = (ValleVoActivity) obj2;
                Movie serie = (Movie) obj;
                // Server watchlist 1 plus a non-null token uses the remote favourites api;
                // otherwise the local repository handles the toggle.
                if (valleVoActivity.appConfig.getSettings().getServerWatchlist() == 1 && valleVoActivity.userSession.getUser().getToken() != null) {
                    // isActive holds the current on-list state: true sends removeFavorite and
                    // clears it, false sends addFavorite and sets it. The flag and icon change
                    // right after subscribing, without waiting for a response.
                    if (valleVoActivity.isActive) {
                        CommentAdapter commentAdapter = valleVoActivity.listAdapter;
                        String serieId = serie.getId();
                        RxHelper.observeOnMain(commentAdapter.api.removeFavorite(serieId).g(ui.a_2.b)).c(new AddToWatchlistObserver(valleVoActivity));
                        valleVoActivity.isActive = false;
                        valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    CommentAdapter commentAdapter = valleVoActivity.listAdapter;
                    String serieId = serie.getId();
                    RxHelper.observeOnMain(commentAdapter.api.addFavorite(serieId).g(ui.a_2.b)).c(new RemoveFromWatchlistObserver(valleVoActivity));
                    valleVoActivity.isActive = true;
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                // The local path acts on the activity's serieExtras, not the clicked Movie, and
                // its id must parse as an int.
                SerieExtras watchlistSerie = valleVoActivity.serieExtras;
                EpisodeRepository episodeRepository = valleVoActivity.repository;
                int parseInt = Integer.parseInt(watchlistSerie.getId());
                // If the id is already in the local watchlist, it is removed, the icon switches to
                // the add icon and a Removed toast shows the title.
                if (episodeRepository.watchlist.exists(parseInt)) {
                    us.a_2.a.f("Removed From Watchlist", new Object[0]);
                    valleVoActivity.serieDetailViewModel.removeFromWatchlist(watchlistSerie);
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    AppUtils.showToast(valleVoActivity.getApplicationContext(), "Removed: " + watchlistSerie.getTitle());
                    valleVoActivity.serieDetailViewModel.removeFromWatchlist(watchlistSerie);
                    return;
                }
                us.a_2.a.f("Added To Watchlist", new Object[0]);
                SerieDetailViewModel serieDetailViewModel = valleVoActivity.serieDetailViewModel;
                us.a_2.a.f("Serie Added To Watchlist");
                // Adding builds a task from serieDetailViewModel and the serie, subscribes it, and
                // passes the result to the view model's disposables; the icon and toast update
                // without waiting for it.
                ji.c_2 disposable = new ki.a_2(new com.applovin.exoplayer2.a.i0_2(12, serieDetailViewModel, watchlistSerie)).d(ui.a_2.b).a();
                serieDetailViewModel.disposables.c(disposable);
                valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                AppUtils.showToast(valleVoActivity.getApplicationContext(), "Added: " + watchlistSerie.getTitle());
                return;
            case 15:
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                Dialog clearDialog = (Dialog) obj;
                // Clears history through moviesViewModel, shows a short history_cleared toast,
                // then dismisses the confirmation dialog.
                settingsActivity.moviesViewModel.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, 0).show();
                clearDialog.dismiss();
                return;
            default:
                // Any number outside 0 to 15 arrives here, so an unexpected number still needs a
                // StreamingetailsActivity owner and a Dialog payload, or the casts throw.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                Dialog streamingDialog = (Dialog) obj;
                streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, SettingsActivity.class));
                streamingDialog.dismiss();
                return;
        }
    }
}
