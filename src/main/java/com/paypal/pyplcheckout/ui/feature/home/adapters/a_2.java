/*
 * Dispatches one click to one of many screen actions, chosen by the integer code given at
 * construction together with two untyped objects. onClick casts target and argument to the types
 * that code expects. It then starts a details or settings activity with the item under the "movie"
 * extra, builds and shows a dialog (comments, review, report, remove-from-history, unlock,
 * subscribe or webview ad), or hands a repository request to an observer. Several branches decide
 * between playing, showing an ad dialog or showing the premium dialog from the premium flag, the
 * watch-ads-to-unlock and webview-ads settings and the value q_2.a returns. The listener keeps no
 * state of its own; what it changes lives in the target objects, such as an activity's
 * commentsAdapter or a handler's adTimer.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import helpers.EpisodeIds;
import helpers.WindowUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.e_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.impl.mediation.j_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.xw.repo.BubbleSeekBar;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import comments.CommentsAdapter;

import playback.PlayerController;

import app.ui.home.AdDialogClickListener;


import ads.WebAdCountdownTimer;

import filelink.api.QualityFetcher;

import ads.AdSettings;

import app.listeners.CommentsChangedObserver;
import app.listeners.DialogDismissClickListener2;
import app.listeners.DialogDismissListener;
import app.listeners.DialogDismissListener2;
import app.listeners.DismissClickListener;
import app.listeners.DismissClickListener2;
import app.listeners.DismissClickListener3;
import app.listeners.DismissDialogClickListener;
import app.listeners.DialogButtonListener;
import app.listeners.SwitchClickListener;

import app.ui.handlers.DialogClickListener2;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.EpisodeListObserver;
import app.ui.handlers.GenreAdapter;
import app.ui.handlers.MediaListAdapter;
import app.ui.handlers.MediaListAdapter2;
import app.ui.handlers.OpenValleVoObserver;

import settings.PlayerSettings;

import playback.PlaybackParams;

import app.player.ads.ItemListAdapter;
import player.PlayerLinkListener;

import app.vallevo.ads.AnimeEpisodeAdapter;

import app.listeners.SeekBarAverageListener;
import app.listeners.SeekBarScoreListener;
import app.listeners.SeekBarRatingListener;
import app.listeners.SeekBarSumListener;
import reviews.SubmitReviewClickListener;

import app.ui.actions.RewardedAdActionListener;

import app.ui.streaming.StreamingAdapter;


import ug.AppConfig;
import ug.AppUtils;
import ug.DialogHelper;
import ug.GridSpacingDecoration;

/**
 * Shared click listener; {@link #action} selects which screen action runs
 * with {@link #target} and {@link #argument}.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Codes 1 to 15 each expect fixed runtime types for target and
     * argument, and any other value, negative ones included, runs the default branch. Nothing
     * checks this pairing when the listener is built, so a mismatch only shows up as a
     * ClassCastException on the first click.
     */
    public final int action;
    /**
     * target is the object the action works on (an activity, adapter or view holder) and argument
     * is the item, context or dialog it needs; their runtime types depend on action, and neither
     * is reassigned after construction.
     */
    public final Object target, argument;

    /**
     * Stores the three values as given, with no null or type check; a null target or argument
     * fails only when the chosen branch dereferences it.
     */
    public a_2(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The clicked view v is not read; every branch works only from target and argument.
     */
    @Override
    public final void onClick(View v) {
        // There is no case 9, so code 9 also reaches default and must carry an
        // AdSettings.CastAdapter and a ContentItem. Every branch ends in break, so no case falls
        // through into the next.
        switch (action) {
            case 1:
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                final model.Movie movie = (model.Movie) argument;
                // A null access token is treated as logged out: a login snackbar is shown instead
                // of the comments dialog and the click ends there.
                if (animeDetailsActivity.tokenManager.getToken().getAccessToken() == null) {
                    // Duration 0 is Snackbar.LENGTH_LONG; the text is empty because the visible
                    // content is the inflated snackbar_login layout added below.
                    final Snackbar snackbar = Snackbar.make(animeDetailsActivity.binding.mainLayout, "", 0);
                    final View inflate = animeDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    // A transparent background and zero padding let the custom layout fill the
                    // snackbar; it is inserted at index 0 so it comes before the snackbar's own
                    // child views.
                    snackbarLayout.setBackgroundColor(0);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new SwitchClickListener(1, animeDetailsActivity, snackbar));
                    snackbarLayout.addView(inflate, 0);
                    snackbar.show();
                    break;
                }
                // The id later goes through Integer.parseInt, so it must be a decimal number such
                // as "42"; a non-numeric id throws NumberFormatException before the dialog is
                // shown.
                final String id = movie.getId();
                // A new CommentsAdapter replaces the activity's field on each click, so the
                // adapter and listener from an earlier dialog are not reused.
                animeDetailsActivity.commentsAdapter = new CommentsAdapter();
                final Dialog dialog = new Dialog((Context) animeDetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView. The dialog cannot be cancelled by back or an outside touch, so
                // bt_close is its way out.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_comments);
                dialog.setCancelable(false);
                // The params from j_2.b are passed with the dialog to WindowUtils.copyAttributes,
                // and only afterwards are size and gravity overridden, so those overrides take
                // effect.
                final WindowManager.LayoutParams commentsParams = j_2.b(0, dialog.getWindow());
                WindowUtils.copyAttributes(dialog, commentsParams);
                // -1 is MATCH_PARENT on both sides and gravity 80 is Gravity.BOTTOM, so the dialog
                // fills the screen anchored to the bottom; the review, history, report and webview
                // dialogs use the same values.
                commentsParams.width = -1;
                commentsParams.height = -1;
                commentsParams.gravity = 80;
                final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; the spacing
                // decoration uses one column and 0 dp.
                recyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 1, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx((Context) animeDetailsActivity, 0)));
                animeDetailsActivity.commentsAdapter.listener = new l0_2(4, animeDetailsActivity, id);
                final TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                final FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                final EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                final LinearLayout noCommentsLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                // Loading is requested by the parsed id before the observer is attached;
                // CommentsChangedObserver receives the list, empty-state layout, total text, add
                // button, message field and the id as a string.
                animeDetailsActivity.viewModel.loadComments(Integer.parseInt(id));
                AppUtils.observeWhileShowing(dialog, animeDetailsActivity.viewModel.comments, animeDetailsActivity,
                        new CommentsChangedObserver(animeDetailsActivity, recyclerView, noCommentsLayout, textView, floatingActionButton, editText, id));
                dialog.show();
                dialog.getWindow().setAttributes((WindowManager.LayoutParams) commentsParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes((WindowManager.LayoutParams) commentsParams);
                break;
            case 2:
                // The view holder's outer adapter supplies the context; argument is the dialog
                // that is dismissed after SettingsActivity is started.
                final app.listeners.EpisodeAdapter.EpisodeViewHolder settingsViewHolder = (app.listeners.EpisodeAdapter.EpisodeViewHolder) this.target;
                final Dialog dialog2 = (Dialog) this.argument;
                final app.listeners.EpisodeAdapter settingsPromptAdapter = settingsViewHolder.outer;
                settingsPromptAdapter.context.startActivity(new Intent(settingsPromptAdapter.context, (Class) SettingsActivity.class));
                dialog2.dismiss();
                break;
            case 3:
                final GenreAdapter genreAdapter = (GenreAdapter) this.target;
                final model.Movie movie2 = (model.Movie) this.argument;
                genreAdapter.getClass();
                // Type strings are compared with the literal first, so a null type matches
                // nothing; any type other than "anime", "serie" or "movie", for example "live",
                // opens no screen and the click does nothing.
                if ("anime".equals(movie2.getType())) {
                    final Intent intent = new Intent(genreAdapter.context, (Class) AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie2);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the adapter's context
                    // start an activity even when it is not an Activity; the serie and movie
                    // branches set the same flag.
                    intent.setFlags(268435456);
                    genreAdapter.context.startActivity(intent);
                    break;
                } else if ("serie".equals(movie2.getType())) {
                    final Intent intent2 = new Intent(genreAdapter.context, (Class) ValleVoActivity.class);
                    intent2.putExtra("movie", movie2);
                    intent2.setFlags(268435456);
                    genreAdapter.context.startActivity(intent2);
                    break;
                } else if ("movie".equals(movie2.getType())) {
                    final Intent intent3 = new Intent(genreAdapter.context, (Class) MovieDetailsActivity.class);
                    intent3.setFlags(268435456);
                    intent3.putExtra("movie", movie2);
                    genreAdapter.context.startActivity(intent3);
                    break;
                }
                break;
            case 4:
                final EpisodeAdapter.EpisodesLoader episodesLoader = (EpisodeAdapter.EpisodesLoader) this.target;
                final movie.model.MovieItem movieItem = (movie.model.MovieItem) this.argument;
                final EpisodeAdapter episodeAdapter = episodesLoader.outer;
                // Season episodes are requested with the item id as text (id 7 becomes "7") and
                // the current access token, and the result goes to an EpisodeListObserver that
                // wraps this loader.
                EpisodeIds.observeOnMain(episodeAdapter.mediaRepository.getSeasonEpisodes(String.valueOf(movieItem.getItemId()), episodeAdapter.tokenManager.getToken().accessToken).g(ui.a_2.b)).c(new EpisodeListObserver(episodesLoader));
                break;
            case 5:
                final MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.target;
                final model.Movie movie3 = (model.Movie) this.argument;
                mediaViewHolder.getClass();
                final MediaListAdapter outerMediaListAdapter = mediaViewHolder.outer;
                // Unlike the genre branch, cases 5 and 6 set no FLAG_ACTIVITY_NEW_TASK, so they
                // rely on the adapter's context being able to start activities directly.
                final Intent intent4 = new Intent(outerMediaListAdapter.context, (Class) MovieDetailsActivity.class);
                intent4.putExtra("movie", movie3);
                outerMediaListAdapter.context.startActivity(intent4);
                break;
            case 6:
                final MediaListAdapter2.MediaViewHolder mediaViewHolder2 = (MediaListAdapter2.MediaViewHolder) this.target;
                final model.Movie movie4 = (model.Movie) this.argument;
                mediaViewHolder2.getClass();
                final MediaListAdapter2 outerMediaListAdapter2 = mediaViewHolder2.outer;
                // Same flow as case 5, but from MediaListAdapter2's context and into
                // AnimeDetailsActivity.
                final Intent intent5 = new Intent(outerMediaListAdapter2.context, (Class) AnimeDetailsActivity.class);
                intent5.putExtra("movie", movie4);
                outerMediaListAdapter2.context.startActivity(intent5);
                break;
            case 7:
                final EpisodeListFragment.EpisodeListAdapter episodeListAdapter = (EpisodeListFragment.EpisodeListAdapter) this.target;
                final media.MediaItem2 mediaItem = (media.MediaItem2) this.argument;
                // The serie is fetched by the item's serie id. Opening its details is left to
                // OpenValleVoObserver once the request completes.
                episodeListAdapter.outer.mediaRepository.getSerie(String.valueOf(mediaItem.getSerieId())).g(ui.a_2.b).e(di.a_2.a()).c(new OpenValleVoObserver(episodeListAdapter));
                break;
            case 8:
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                final model.Movie movie5 = (model.Movie) this.argument;
                // Reviews need a login: with a null access token only a toast is shown (duration 0
                // is Toast.LENGTH_SHORT) and no dialog is built.
                if (movieDetailsActivity.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText((Context) movieDetailsActivity, movieDetailsActivity.getText(R.string.review_require_login), 0).show();
                    break;
                }
                final Dialog dialog3 = new Dialog((Context) movieDetailsActivity);
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_review);
                // Unlike the comments and report dialogs, this one can be cancelled by back or an
                // outside touch.
                dialog3.setCancelable(true);
                final WindowManager.LayoutParams reviewParams = j_2.b(0, dialog3.getWindow());
                WindowUtils.copyAttributes(dialog3, reviewParams);
                reviewParams.gravity = 80;
                reviewParams.width = -1;
                reviewParams.height = -1;
                final TextView textView2 = (TextView) dialog3.findViewById(R.id.movietitle);
                final TextView textView3 = (TextView) dialog3.findViewById(R.id.userRating);
                final BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog3.findViewById(R.id.storySeekbar);
                final BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog3.findViewById(R.id.caractersSeekbar);
                final BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog3.findViewById(R.id.mottionsdesginSeekbar);
                final BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog3.findViewById(R.id.musicSeekbar);
                // 8 is View.GONE; the hidden third bar is still passed to all four progress
                // listeners and to the submit listener, so each of them receives the same four
                // bars.
                bubbleSeekBar3.setVisibility(8);
                textView2.setText((CharSequence) movie5.getTitle());
                // Each bar gets a different listener class, but all share the userRating text view
                // and the four bars in the same order.
                bubbleSeekBar.setOnProgressChangedListener(new SeekBarSumListener(textView3, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new SeekBarAverageListener(textView3, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new SeekBarScoreListener(textView3, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new SeekBarRatingListener(textView3, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                final Button button3 = (Button) dialog3.findViewById(R.id.view_report);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog3, 7));
                // The view_report button submits through SubmitReviewClickListener, which gets the
                // activity, the movie, all four bars and the dialog.
                button3.setOnClickListener(new SubmitReviewClickListener(movieDetailsActivity, movie5, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog3));
                dialog3.show();
                dialog3.getWindow().setAttributes((WindowManager.LayoutParams) reviewParams);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog3, 7));
                dialog3.show();
                dialog3.getWindow().setAttributes((WindowManager.LayoutParams) reviewParams);
                break;
            case 10:
                // Here the target is an AdSettings.CastAdapter used as a history item holder; its
                // outer AdSettings provides the context for the dialog and the strings.
                final AdSettings.CastAdapter historyHolder = (AdSettings.CastAdapter) this.target;
                final model.SerieExtras serieExtras = (model.SerieExtras) this.argument;
                historyHolder.getClass();
                final AdSettings historyAdapter = historyHolder.outer;
                final Dialog dialog5 = new Dialog(historyAdapter.context);
                // The dialog is passed to a helper with 1, the remove-from-history layout and
                // false, and the window it returns feeds j_2.b for the layout params.
                final WindowManager.LayoutParams historyParams = j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog5, 1, R.layout.dialog_remove_movie_from_history, false));
                WindowUtils.copyAttributes(dialog5, historyParams);
                historyParams.gravity = 80;
                historyParams.width = -1;
                historyParams.height = -1;
                final TextView textView4 = (TextView) dialog5.findViewById(R.id.movietitle);
                final TextView textView5 = (TextView) dialog5.findViewById(R.id.text_overview_label);
                textView4.setText((CharSequence) serieExtras.getName());
                // The message is the first string, a space, the name, then the second string with
                // no space before it; for a name "Dark" it reads "<first> Dark<second>", so any
                // gap before the second text must come from that resource.
                textView5.setText((CharSequence) (historyAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + serieExtras.getName() + historyAdapter.context.getString(R.string.from_your_lists)));
                final View viewById = dialog5.findViewById(R.id.view_delete_from_history);
                final View viewById2 = dialog5.findViewById(R.id.text_view_cancel);
                // Deleting is handled by DialogClickListener2 with code 1, the holder, the item
                // and the dialog; the cancel text is wired to DismissClickListener3 with the
                // dialog.
                viewById.setOnClickListener(new DialogClickListener2(1, historyHolder, serieExtras, dialog5));
                viewById2.setOnClickListener(new DismissClickListener3(dialog5, 9));
                dialog5.show();
                dialog5.getWindow().setAttributes((WindowManager.LayoutParams) historyParams);
                e_2.i(dialog5, 11, dialog5.findViewById(R.id.bt_close), (WindowManager.LayoutParams) historyParams);
                break;
            case 11:
                // Target is an ItemListAdapter view holder and argument a StreamInfo; embed and
                // resolve are compared with 1 only, so 0, 2 or any other value moves on to the
                // next check.
                final ItemListAdapter.ItemViewHolder itemViewHolder = (ItemListAdapter.ItemViewHolder) target;
                final streams.StreamInfo streamInfo2 = (streams.StreamInfo) argument;
                itemViewHolder.getClass();
                final ItemListAdapter itemListAdapter = itemViewHolder.outer;
                // Embed takes precedence: with embed 1 the link opens in EmbedActivity even when
                // resolve is also 1.
                if (streamInfo2.getEmbed() == 1) {
                    final String link = streamInfo2.getLink();
                    final Intent embedIntent = new Intent(itemListAdapter.context, EmbedActivity.class);
                    embedIntent.putExtra("link", link);
                    itemListAdapter.context.startActivity(embedIntent);
                    break;
                } else if (streamInfo2.getResolve() == 1) {
                    // With resolve 1 the link is handed to a QualityFetcher, and a
                    // PlayerLinkListener holding this view holder and stream is set as its
                    // listener before fetch() is called.
                    final QualityFetcher qualityFetcher = new QualityFetcher(itemListAdapter.context);
                    // customHeader and defaultHeader are static, so they apply to every
                    // QualityFetcher; when this check fails customHeader keeps whatever value it
                    // held before.
                    if (itemListAdapter.itemClickHandler.getSettings().getCustomHeader() != null && !android.support.v4.media.a_2.p(itemListAdapter.itemClickHandler)) {
                        QualityFetcher.customHeader = itemListAdapter.itemClickHandler.getSettings().getCustomHeader();
                    }
                    QualityFetcher.defaultHeader = AppConfig.defaultHeader;
                    qualityFetcher.listener = new PlayerLinkListener(itemViewHolder, streamInfo2);
                    qualityFetcher.fetch(streamInfo2.getLink());
                    break;
                } else {
                    // Plays the link directly with the details of the media that is currently open.
                    final String mediaId = ((PlayerController) ((EasyPlexMainPlayer) itemListAdapter.context).getPlayerController()).getCurrentId();
                    // The adapter's context must be an EasyPlexMainPlayer whose controller is a
                    // PlayerController, or these casts throw ClassCastException; id, name, type
                    // and episode each come from the media that is currently open.
                    final String mediaName = ((PlayerController) ((EasyPlexMainPlayer) itemListAdapter.context).getPlayerController()).getCurrentName();
                    final String mediaType = ((PlayerController) ((EasyPlexMainPlayer) itemListAdapter.context).getPlayerController()).getCurrentType();
                    final String content = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) itemListAdapter.context).getPlayerController()).getCurrentEpisode());
                    // Only id, type, name, poster, link, episode, server, header, user agent and
                    // DRM license are filled; the other slots are null or zero. The result is also
                    // stored in the adapter's listener field, then loaded, and the stream list is
                    // closed through callback, which must also be an EasyPlexMainPlayer.
                    final PlaybackParams playbackParams = itemListAdapter.listener = PlaybackParams.create(mediaId, null, mediaType, mediaName, ((PlayerController) ((EasyPlexMainPlayer) itemListAdapter.context).getPlayerController()).getCurrentPoster(), streamInfo2.getLink(), content, null, null, null, null, null, null, null, null, null, null, streamInfo2.getServer(), null, null, 0, 0, null, null, 0.0f, streamInfo2.getHeader(), streamInfo2.getUserAgent(), streamInfo2.getDrmLicense());
                    ((EasyPlexMainPlayer) itemListAdapter.context).loadMedia(playbackParams);
                    ((EasyPlexMainPlayer) itemListAdapter.callback).closeStreamList();
                    break;
                }
            case 12:
                final EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                final media.MediaItem2 mediaItem2 = (media.MediaItem2) this.argument;
                final int episodeMode = EpisodeDetailsActivity.screenMode;
                episodeDetailsActivity.getClass();
                // Past this check getPremium() is unboxed with intValue(), so a non-empty video
                // list needs a non-null premium value.
                if (mediaItem2.getVideos() == null || mediaItem2.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog((Context) episodeDetailsActivity);
                    break;
                } else if (mediaItem2.getPremium().intValue() == 1 && q_2.a(episodeDetailsActivity.authManager) == 1) {
                    // The checks run in order and the first match wins: premium 1 with q_2.a
                    // returning 1 stops the ads manager and plays at once.
                    episodeDetailsActivity.adsManager.stop();
                    episodeDetailsActivity.playEpisode(mediaItem2);
                    break;
                } else if (episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaItem2.getPremium().intValue() != 1 && q_2.a(episodeDetailsActivity.authManager) == 0) {
                    // Reached when watch-ads-to-unlock is 1, premium is not 1 and q_2.a returns 0;
                    // for example premium 0, setting 1 and q_2.a 0 show this dialog instead of
                    // playing.
                    final Dialog dialog6 = new Dialog((Context) episodeDetailsActivity);
                    dialog6.requestWindowFeature(1);
                    dialog6.setContentView(R.layout.watch_to_unlock);
                    dialog6.setCancelable(false);
                    final WindowManager.LayoutParams unlockParams = j_2.b(0, dialog6.getWindow());
                    WindowUtils.copyAttributes(dialog6, unlockParams);
                    // -2 is WRAP_CONTENT and no gravity is set, so this dialog keeps the window's
                    // default position rather than being bottom aligned.
                    unlockParams.width = -2;
                    unlockParams.height = -2;
                    // The watch-ads button gets a RewardedAdActionListener with the type "serie"
                    // and code 7; go-pro and close get listeners that also receive this dialog.
                    dialog6.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdActionListener(episodeDetailsActivity, mediaItem2, "serie", dialog6, 7));
                    dialog6.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(12, episodeDetailsActivity, dialog6));
                    dialog6.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog6, 17));
                    dialog6.show();
                    dialog6.getWindow().setAttributes((WindowManager.LayoutParams) unlockParams);
                    break;
                } else if (episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaItem2.getPremium().intValue() == 0) {
                    // Setting 0 with premium 0 plays directly.
                    episodeDetailsActivity.playEpisode(mediaItem2);
                    break;
                } else if (q_2.a(episodeDetailsActivity.authManager) == 1 && mediaItem2.getPremium().intValue() == 0) {
                    // Premium 0 with setting 1 and q_2.a 1 fails the unlock check, because q_2.a
                    // is not 0, and the setting-0 check, then plays here.
                    episodeDetailsActivity.playEpisode(mediaItem2);
                    break;
                } else {
                    // What is left, such as premium 1 with q_2.a 0, shows the premium dialog.
                    DialogHelper.showPremiumDialog((Context) episodeDetailsActivity);
                    break;
                }
            case 13:
                // Here target is the Movie and argument the context, the reverse of most cases;
                // the context must be an Activity, which is finished before the next screen
                // starts.
                final model.Movie object = (model.Movie) this.target;
                final Context context2 = (Context) this.argument;
                final int viewType = AnimeEpisodeAdapter.ViewHolder.viewType;
                // isAnime 1 opens AnimeDetailsActivity; any other value, 0 included, opens
                // ValleVoActivity, both with the movie under "movie".
                if (object.getIsAnime() == 1) {
                    ((Activity) context2).finish();
                    final Intent intent6 = new Intent(context2, (Class) AnimeDetailsActivity.class);
                    intent6.putExtra("movie", object);
                    context2.startActivity(intent6);
                    break;
                } else {
                    ((Activity) context2).finish();
                    final Intent intent7 = new Intent(context2, (Class) ValleVoActivity.class);
                    intent7.putExtra("movie", object);
                    context2.startActivity(intent7);
                    break;
                }
            case 14:
                final ValleVoActivity valleVoActivity = (ValleVoActivity) this.target;
                final model.Movie movie6 = (model.Movie) this.argument;
                final int serieMode = ValleVoActivity.screenMode;
                valleVoActivity.getClass();
                // The name fills the title view and is later passed to the submit listener; the
                // poster path is loaded into the image view.
                final String title = movie6.getName();
                final String tv_image = movie6.getPosterPath();
                final Dialog dialog7 = new Dialog((Context) valleVoActivity);
                dialog7.requestWindowFeature(1);
                dialog7.setContentView(R.layout.dialog_report);
                // Not cancellable, and like the comments dialog it is full size and bottom
                // aligned.
                dialog7.setCancelable(false);
                final WindowManager.LayoutParams reportParams = j_2.b(0, dialog7.getWindow());
                WindowUtils.copyAttributes(dialog7, reportParams);
                reportParams.gravity = 80;
                reportParams.width = -1;
                reportParams.height = -1;
                final EditText editText2 = (EditText) dialog7.findViewById(R.id.et_post);
                final TextView textView6 = (TextView) dialog7.findViewById(R.id.movietitle);
                final ImageView imageView = (ImageView) dialog7.findViewById(R.id.image_movie_poster);
                textView6.setText((CharSequence) title);
                AppUtils.loadImage((Context) valleVoActivity, imageView, tv_image);
                dialog7.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog7, 13));
                // Submitting goes to DialogButtonListener with the activity, the message field,
                // the title, the dialog and code 8.
                dialog7.findViewById(R.id.view_report).setOnClickListener(new DialogButtonListener(valleVoActivity, editText2, title, dialog7, 8));
                dialog7.show();
                dialog7.getWindow().setAttributes((WindowManager.LayoutParams) reportParams);
                e_2.i(dialog7, 18, dialog7.findViewById(R.id.bt_close), (WindowManager.LayoutParams) reportParams);
                break;
            case 15:
                final StreamingAdapter.ItemViewHolder streamingHolder = (StreamingAdapter.ItemViewHolder) this.target;
                final model.Movie movie7 = (model.Movie) this.argument;
                // The adapter's context must be an Activity: it is finished, then used to start
                // StreamingetailsActivity with the movie.
                final StreamingAdapter streamingAdapter = streamingHolder.outer;
                ((Activity) streamingAdapter.context).finish();
                final Intent intent8 = new Intent(streamingAdapter.context, (Class) StreamingetailsActivity.class);
                intent8.putExtra("movie", movie7);
                streamingAdapter.context.startActivity(intent8);
                break;
            // Runs for every action code other than 1 to 15 (the history card builds it with 16).
            default:
                // The target is an AdSettings.CastAdapter whose outer AdSettings supplies
                // userManager, adsManager, settingsManager and the context; argument must be a
                // ContentItem.
                final AdSettings.CastAdapter streamHandler = (AdSettings.CastAdapter) this.target;
                final model.ContentItem mediaItem3 = (model.ContentItem) this.argument;
                streamHandler.getClass();
                // getPremium() is read into an int once here, and later checks call it again.
                final int premium = mediaItem3.getPremium();
                final AdSettings outerCastHandler = streamHandler.outer;
                // Premium 1 with q_2.a 1 stops the ads manager and plays right away, before any ad
                // setting is looked at.
                if (premium == 1 && q_2.a(outerCastHandler.userManager) == 1) {
                    outerCastHandler.adsManager.stop();
                    streamHandler.playEpisode(mediaItem3);
                    break;
                } else {
                    final PlayerSettings settingsManager = outerCastHandler.settingsManager;
                    final int webviewAds = settingsManager.getSettings().getWebviewAds();
                    final Context handlerContext = outerCastHandler.context;
                    // Every other item meets the webview-ads setting first: when it is 1 the
                    // webview dialog appears whatever the premium value or q_2.a, for example
                    // premium 1 with q_2.a 0.
                    if (webviewAds == 1) {
                        final Dialog webviewDialog = androidx.appcompat.app.m_2.b(handlerContext, 1, R.layout.episode_webview, false);
                        final WindowManager.LayoutParams webviewParams = j_2.b(0, webviewDialog.getWindow());
                        WindowUtils.copyAttributes(webviewDialog, webviewParams);
                        webviewParams.gravity = 80;
                        webviewParams.width = -1;
                        webviewParams.height = -1;
                        // The countdown starts before show(). Each click overwrites the handler's
                        // adTimer field, so it only refers to the newest timer.
                        outerCastHandler.adTimer = new WebAdCountdownTimer(streamHandler, webviewDialog, mediaItem3).start();
                        webviewDialog.show();
                        webviewDialog.getWindow().setAttributes((WindowManager.LayoutParams) webviewParams);
                        break;
                    } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaItem3.getPremium() != 1 && q_2.a(outerCastHandler.userManager) == 0) {
                        // Reached when webview ads is not 1, watch-ads-to-unlock is 1, premium is
                        // not 1 and q_2.a returns 0; the dialog offers watching an ad or going
                        // pro.
                        final Dialog subscribeDialog = androidx.appcompat.app.m_2.b(handlerContext, 1, R.layout.dialog_subscribe, false);
                        final WindowManager.LayoutParams subscribeParams = j_2.b(0, subscribeDialog.getWindow());
                        WindowUtils.copyAttributes(subscribeDialog, subscribeParams);
                        subscribeParams.gravity = 80;
                        subscribeParams.width = -1;
                        subscribeParams.height = -1;
                        // WatchAdClickListener gets code 4 and ClickActionListener code 10; both
                        // receive the holder and this dialog, and the first also the item.
                        subscribeDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new unlock.WatchAdClickListener(4, streamHandler, mediaItem3, subscribeDialog));
                        subscribeDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.listeners.ClickActionListener(10, streamHandler, subscribeDialog));
                        subscribeDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(subscribeDialog, 12));
                        subscribeDialog.show();
                        subscribeDialog.getWindow().setAttributes((WindowManager.LayoutParams) subscribeParams);
                        break;
                    } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaItem3.getPremium() == 0) {
                        // With watch-ads-to-unlock 0 and premium 0 the episode plays without a
                        // dialog.
                        streamHandler.playEpisode(mediaItem3);
                        break;
                    } else if (q_2.a(outerCastHandler.userManager) == 1 && mediaItem3.getPremium() == 0) {
                        // Premium 0 with q_2.a 1 plays even when watch-ads-to-unlock is 1.
                        streamHandler.playEpisode(mediaItem3);
                        break;
                    } else {
                        // Remaining cases, such as premium 1 with q_2.a 0 and webview ads off,
                        // show the premium dialog.
                        DialogHelper.showPremiumDialog(handlerContext);
                        break;
                    }
                }
        }
    }
}
