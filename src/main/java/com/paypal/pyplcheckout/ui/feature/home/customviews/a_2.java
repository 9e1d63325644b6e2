package com.paypal.pyplcheckout.ui.feature.home.customviews;

import adapters.AdmobFullScreenCallback;
import adapters.AppnextClickedCallback;
import adapters.AppnextClosedCallback;
import adapters.AppnextErrorCallback;
import adapters.AppnextLoadedCallback;
import adapters.AppnextOpenedCallback;
import adapters.AppodealRewardedCallbacks;
import adapters.ExtractedLinksCallback;
import app.ui.handlers.FacebookInterstitialListener;
import adapters.IronSourceRewardedListener;
import adapters.MaxRewardedListener;
import adapters.MediaListAdapter;
import adapters.MediaListAdapter$ItemViewHolder$LinksCallback;
import adapters.StreamListAdapter;
import adapters.UnityLoadListener;
import adapters.VungleLoadCallback;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.c0_2;
import com.applovin.impl.mediation.debugger.ui.a.m_2;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.viewmodels.MovieDetailViewModel;

import consumers.ErrorConsumer;
import consumers.ResultConsumer;

import ei.h_2;

import episodes.Episode;
import entities.MediaStream;

import episodelinks.EpisodeLinksCallback;

import episodes.EpisodeGroup;

import extractor.StreamLink;

import helpers.RxHelper;

import holders.EpisodeItemHolder;

import java.io.Serializable;
import java.util.ArrayList;

import listeners.CommentPostObserver;

import app.model.content.Media;
import models.MediaItem;

import players.StreamSelector;

import repository.EpisodeRepository;

import reports.ReportResult;

import seasonlinks.SeasonLinksCallback;
import seasonlinks.SeasonStreamCallback;

import seasons.Season;

import ug.AppUtils;

/**
 * Click listener that runs one of several captured actions, chosen by c. Each case casts the
 * stored objects to its own types, so whoever builds this must pass the types that case expects; a
 * mismatch throws ClassCastException only when the view is clicked.
 */
public final class a_2 implements View.OnClickListener {
    // Selects which of the captured click actions runs
    public final int c;
    public final Object e;
    public final Serializable d;
    public final Object f;
    public final Object g;

    /**
     * Here the payload is the second argument. The other constructor takes it third; both fill the
     * same fields.
     */
    public a_2(Object first, Serializable payload, Object second, Object third, int type) {
        c = type;
        e = first;
        d = payload;
        f = second;
        g = third;
    }

    @Override
    public final void onClick(View view) {
        int type = c;
        Object third = this.g;
        Object second = f;
        Serializable payload = d;
        Object first = this.e;
        switch (type) {
            case 0:
                PayPalContinueButton.a((PEnums.TransitionName) first, (String) payload, (String) second, (lj.a_2) third, view);
                return;
            case 1:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                    EditText text = (EditText) second;
                    String id = (String) payload;
                    RecyclerView recyclerView = (RecyclerView) third;
                    // Only a zero-length field is rejected. Whitespace-only text is still posted.
                    if (!TextUtils.isEmpty(text.getText().toString())) {
                        EpisodeRepository repository = activity.mediaRepository;
                        String comment = text.getText().toString();
                        // The text is read again at send time. The observer gets the field, the id
                        // and the list it was created with.
                        repository.api.addComment(comment, id).g(ui.a_2.c).e(di.a_2.a()).c(new CommentPostObserver(activity, text, id, recyclerView));
                    } else {
                        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                    }
                    return;
                }
            case 2:
                {
                    StreamSelector selector = (StreamSelector) first;
                    MediaItem item = (MediaItem) second;
                    String value = (String) payload;
                    Dialog dialog = (Dialog) third;
                    // The choice is applied before the dialog goes away. hide() keeps the dialog
                    // instance, unlike dismiss() in the rewarded case.
                    selector.select(item, value);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    ExtractedLinksCallback callback = (ExtractedLinksCallback) first;
                    ArrayList list = (ArrayList) payload;
                    MediaStream stream = (MediaStream) second;
                    Dialog dialog = (Dialog) third;
                    StreamListAdapter.StreamViewHolder holder = callback.holder;
                    // Only the first extracted link is played. An empty list throws
                    // IndexOutOfBoundsException.
                    AppUtils.playExtractedStream(holder.this$0.context, ((StreamLink) list.get(0)).url, stream, holder.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    MediaListAdapter.ItemViewHolder holder = (MediaListAdapter.ItemViewHolder) first;
                    Media media = (Media) second;
                    String value = (String) payload;
                    Dialog dialog = (Dialog) third;
                    MediaListAdapter adapter = holder.this$0;
                    // This toast (duration 0 is short) appears even when no network below matches.
                    Toast.makeText(adapter.context, R.string.loading_rewards, 0).show();
                    // The configured network name is compared with string resources in order, and
                    // the first match wins. With no match, nothing loads, but the dialog is still
                    // dismissed.
                    String network = adapter.settingsManager.getSettings().getRewardedAdNetwork();
                    if (adapter.context.getString(R.string.applovin).equals(network)) {
                        // If the ad is not ready, nothing is shown now. The listener is still
                        // attached, but only after the show call.
                        if (adapter.maxRewardedAd.isReady()) {
                            adapter.maxRewardedAd.showAd();
                        }
                        adapter.maxRewardedAd.setListener(new MaxRewardedListener(media, holder, value));
                    } else if (adapter.context.getString(R.string.vungle).equals(network)) {
                        Vungle.loadAd(adapter.settingsManager.getSettings().getVungleRewardedId(), new AdConfig(), new VungleLoadCallback(media, holder, value));
                    } else if (adapter.context.getString(R.string.ironsource).equals(network)) {
                        IronSource.showRewardedVideo(adapter.settingsManager.getSettings().getIronsourceRewardedId());
                        IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(media, holder, value));
                    } else if (adapter.context.getString(R.string.appnext).equals(network)) {
                        RewardedVideo video = new RewardedVideo(adapter.context, adapter.settingsManager.getSettings().getAppnextRewardedId());
                        // Load and show are called back to back, and all callbacks are attached
                        // after both calls.
                        video.loadAd();
                        video.showAd();
                        video.setOnAdLoadedCallback(new AppnextLoadedCallback(0));
                        video.setOnAdOpenedCallback(new AppnextOpenedCallback(0));
                        video.setOnAdClickedCallback(new AppnextClickedCallback(0));
                        video.setOnAdClosedCallback(new AppnextClosedCallback(media, holder, value));
                        video.setOnAdErrorCallback(new AppnextErrorCallback(holder));
                        video.setOnVideoEndedCallback(new c0_2(26));
                    } else if (adapter.context.getString(R.string.unityads).equals(network)) {
                        UnityAds.load(adapter.settingsManager.getSettings().getUnityRewardedId(), new UnityLoadListener(media, holder, value));
                    } else if (adapter.context.getString(R.string.admob).equals(network)) {
                        RewardedAd rewardedAd = adapter.rewardedAd;
                        // Without a preloaded ad, the user only sees this toast; no load is
                        // started here.
                        if (rewardedAd == null) {
                            Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", 0).show();
                        } else {
                            rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(holder));
                            adapter.rewardedAd.show((BaseActivity) adapter.context, new m_2(holder, value, media));
                        }
                    } else if (adapter.context.getString(R.string.facebook).equals(network)) {
                        InterstitialAd ad = new InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookRewardedId());
                        FacebookInterstitialListener listener = new FacebookInterstitialListener(holder, ad, value, media);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build_2());
                    } else if (adapter.context.getString(R.string.appodeal).equals(network)) {
                        Appodeal.show((BaseActivity) adapter.context, 128);
                        Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(media, holder, value));
                    }
                    // Dismissed on every path, including when no network matched or no ad was
                    // available.
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    MediaListAdapter$ItemViewHolder$LinksCallback callback = (MediaListAdapter$ItemViewHolder$LinksCallback) first;
                    ArrayList list = (ArrayList) payload;
                    Media media = (Media) second;
                    Dialog dialog = (Dialog) third;
                    MediaListAdapter.ItemViewHolder holder = callback.val$q;
                    // Plays the first link with the first episode of the first season. If any of
                    // those lists is empty, this throws.
                    AppUtils.playEpisode(holder.this$0.context, ((StreamLink) list.get(0)).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                            holder.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) first;
                    EditText text = (EditText) second;
                    String id = (String) payload;
                    Dialog dialog = (Dialog) third;
                    // This first getText() result is discarded. The null check below only tests
                    // the Editable, so an empty message is still reported.
                    text.getText();
                    if (text.getText() != null) {
                        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                        String message = text.getText().toString();
                        String token = viewModel.tokenManager.getToken().accessToken;
                        // The report carries the current access token, the media id and the
                        // message, and is observed on the main thread.
                        h_2 request = RxHelper.observeOnMain(viewModel.repository.mainApi.report(token, id, message).g(ui.a_2.b));
                        q0_2<ReportResult> reportResult = viewModel.reportResult;
                        ResultConsumer onSuccess = new ResultConsumer(reportResult, 5);
                        ErrorConsumer onError = new ErrorConsumer(viewModel, 1);
                        // One observer both subscribes and is added to the view model's composite
                        // disposable. Clearing that container therefore disposes the request.
                        ji.d_2 observer = new ji.d_2<>(onSuccess, onError);
                        request.c(observer);
                        viewModel.compositeDisposable.c(observer);
                        // Each click registers another observer on reportResult, bound to the
                        // activity's lifecycle.
                        activity.movieDetailViewModel.reportResult.observe(activity,
                                new com.stripe.android.googlepaylauncher.f_2(5, activity, dialog));
                    }
                    return;
                }
            case 7:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) first;
                    String value = (String) payload;
                    Media media = (Media) second;
                    Dialog dialog = (Dialog) third;
                    // The payload string is handed to playMovie together with the media.
                    AppUtils.playMovie(activity, media, activity.settingsManager, value);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    EpisodeLinksCallback callback = (EpisodeLinksCallback) first;
                    ArrayList list = (ArrayList) payload;
                    MediaStream stream = (MediaStream) second;
                    Dialog dialog = (Dialog) third;
                    // Only the first extracted link is used. An empty list throws.
                    String url = ((StreamLink) list.get(0)).url;
                    EpisodeDetailsActivity activity = callback.activity;
                    AppUtils.playExtractedStream(activity, url, stream, activity.settingsManager);
                    dialog.hide();
                    return;
                }
            case 9:
                {
                    SeasonLinksCallback callback = (SeasonLinksCallback) first;
                    ArrayList list = (ArrayList) payload;
                    EpisodeGroup group = (EpisodeGroup) second;
                    Dialog dialog = (Dialog) third;
                    EpisodeItemHolder holder = callback.holder;
                    // Opens the group's first episode with the first link. Either list being empty
                    // throws.
                    AppUtils.openEpisode(holder.this$1.this$0.context, ((StreamLink) list.get(0)).url, (Episode) group.getEpisodes().get(0), holder.this$1.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            // Handles every type not listed above, not only 10.
            default:
                {
                    SeasonStreamCallback callback = (SeasonStreamCallback) first;
                    ArrayList list = (ArrayList) payload;
                    EpisodeGroup group = (EpisodeGroup) second;
                    Dialog dialog = (Dialog) third;
                    EpisodeItemHolder holder = callback.holder;
                    // Plays the group's first episode with the first link. Either list being empty
                    // throws.
                    AppUtils.playEpisode(holder.this$1.this$0.context, ((StreamLink) list.get(0)).url, (Episode) group.getEpisodes().get(0), holder.this$1.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Takes the payload as a String in third position. Views and Dialogs implement
     * KeyEvent.Callback, so either can be passed as the last object.
     */
    public a_2(Object first, Object second, String payload, KeyEvent.Callback third, int type) {
        c = type;
        e = first;
        f = second;
        d = payload;
        g = third;
    }
}
