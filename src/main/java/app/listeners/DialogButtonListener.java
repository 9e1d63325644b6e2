/*
 * Handles a dialog button click with one of eleven branches picked by type. The branches send a
 * report or a comment typed into an EditText, play a chosen link or the first video file of a
 * list, or show a rewarded ad from whichever network the settings name. Each branch casts the
 * generic listener and param fields to the classes it expects, so the constructor arguments must
 * agree with type. Report and comment requests are subscribed on an RxJava worker scheduler and
 * reach their observers through a main-thread step. Playback branches call an AppUtils helper and
 * then hide the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;

import app.consumers.ErrorConsumer;
import app.consumers.ResultConsumer;
import app.consumers.ValueConsumer;
import repository.EpisodeRepository;
import episodes.Episode;
import media.MediaItem2;
import app.errors.ErrorLogger;
import app.extractor.VideoFile;
import settings.PlayerSettings;
import model.ContentItem;
import model.Movie;
import seasons.Season;
import responses.StatusResponse;
import app.streams.StreamVideo;
import app.ui.callbacks.CommentObserver;
import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.QualitySelectionCallback;
import app.ui.series.ReportResultObserver;
import app.ui.series.SerieAdClickedCallback;
import app.ui.series.SerieAdClosedCallback;
import app.ui.series.SerieAdErrorCallback;
import app.ui.series.SerieAdLoadedCallback;
import app.ui.series.SerieAdOpenedCallback;
import app.vallevo.ads.AdmobFullScreenCallback;
import app.vallevo.ads.AppodealSerieCallback;
import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.FacebookInterstitialListener;
import app.ui.series.SerieIronSourceListener;
import app.vallevo.ads.UnityShowListener;
import app.vallevo.ads.VungleEmptyLoadListener;
import app.vallevo.ads.VungleSerieCallback;
import app.vallevo.ads.AppLovinRewardListener;
import ads.CastQualityLoadCallback;
import ads.AdSettings;
import ug.AppUtils;

import helpers.RxHelper;
import mainthread.MainThreadSchedulers;
import observers.ConsumerObserver;
import reactive.AsyncCall;
import schedulers.WorkSchedulers;

import java.util.ArrayList;

public final class DialogButtonListener implements View.OnClickListener {
    // Selects which dialog action this listener performs
    public final int type;
    /**
     * Cast per case to an activity, a view holder or a callback; its outer-instance fields supply
     * the context, repository and settings.
     */
    public final Object listener;
    public final Object param1;
    public final Object param2;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement it. Most cases cast it to
     * Dialog, and type 4 casts it to RecyclerView.
     */
    public final KeyEvent.Callback param3;

    /**
     * Stores arguments in the same order as the fields they fill; it is chosen when the fourth
     * argument is not known statically to be a Dialog.
     */
    public DialogButtonListener(Object listener, Object param1, Object param2, KeyEvent.Callback param3, int type) {
        this.type = type;
        this.listener = listener;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        KeyEvent.Callback param3 = this.param3;
        Object param2 = this.param2;
        Object param1 = this.param1;
        Object listener = this.listener;
        switch (type) {
            case 0:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) listener;
                    EditText text = (EditText) param1;
                    String itemId = (String) param2;
                    Dialog dialog = (Dialog) param3;
                    text.getText();
                    // Report flow for an anime item: the user id from settings, the item id and
                    // the typed message go to the repository's report call.
                    if (text.getText() != null) {
                        AnimeViewModel viewModel = activity.animeViewModel;
                        String userId = activity.settingsManager.getSettings().id;
                        String message = text.getText().toString();
                        // subscribeOn puts the report call on the IO scheduler, and the result
                        // passes through RxHelper.observeOnMain before the observer sees it.
                        AsyncCall request = RxHelper.observeOnMain(
                                viewModel.animeRepository.requestInterface.report(userId, itemId, message)
                                        .subscribeOn(WorkSchedulers.IO));
                        androidx.lifecycle.q0_2<StatusResponse> reportLiveData = viewModel.reportLiveData;
                        ValueConsumer onSuccess = new ValueConsumer(reportLiveData, 0);
                        ErrorLogger onError = new ErrorLogger(viewModel, 16);
                        ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                        request.subscribe(observer);
                        // Adding the observer to the view model's CompositeDisposable lets the
                        // view model dispose the pending request together with its other
                        // subscriptions.
                        viewModel.compositeDisposable.add(observer);
                        // LiveData.observe ties this observer to the activity's lifecycle. A new
                        // ReportObserver holding the activity and the dialog is registered on
                        // every click that reaches this line.
                        activity.animeViewModel.reportLiveData.observe(activity, new ReportObserver(1, activity, dialog));
                    }
                    return;
                }
            case 1:
                {
                    EpisodeAdapter.EpisodesLoader viewHolder = (EpisodeAdapter.EpisodesLoader) listener;
                    String link = (String) param2;
                    Movie movie = (Movie) param1;
                    Dialog dialog = (Dialog) param3;
                    EpisodeAdapter adapter = viewHolder.this$0;
                    // Plays the link for the first episode of the movie's first season; an empty
                    // seasons or episodes list throws IndexOutOfBoundsException here.
                    AppUtils.playEpisodeLink(adapter.context, link,
                            (Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0), adapter.settingsManager);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback selectCallback =
                            (EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) listener;
                    ArrayList list = (ArrayList) param1;
                    Movie movie = (Movie) param2;
                    Dialog dialog = (Dialog) param3;
                    EpisodeAdapter.EpisodesLoader viewHolder = selectCallback.this$1;
                    // Only the first video file of the list is played, paired with the first
                    // episode of the first season, so an empty list throws before the dialog is
                    // hidden.
                    AppUtils.playEpisodeStream(viewHolder.this$0.context, ((VideoFile) list.get(0)).url,
                            (Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0),
                            viewHolder.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    QualitySelectionCallback qualityCallback = (QualitySelectionCallback) listener;
                    ArrayList list = (ArrayList) param1;
                    MediaItem2 item = (MediaItem2) param2;
                    Dialog dialog = (Dialog) param3;
                    EpisodeListFragment.EpisodeListAdapter viewHolder = qualityCallback.adapter;
                    // Playback starts from the fragment's activity and settings instead of an
                    // adapter context.
                    AppUtils.playLatestEpisode(viewHolder.fragment.activity, ((VideoFile) list.get(0)).url, item,
                            viewHolder.fragment.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) listener;
                    EditText text = (EditText) param1;
                    String itemId = (String) param2;
                    RecyclerView recyclerView = (RecyclerView) param3;
                    // TextUtils.isEmpty tests only for null or zero length, so a comment of just
                    // spaces passes and is sent. A field with no text shows the type_comment toast
                    // instead.
                    if (!TextUtils.isEmpty(text.getText().toString())) {
                        EpisodeRepository repository = activity.mediaRepository;
                        String comment = text.getText().toString();
                        // The comment call runs on the computation scheduler and is observed on
                        // the main thread. CommentObserver receives the activity, the field, the
                        // item id and the RecyclerView.
                        repository.commentsInterface.addComment(comment, itemId)
                                .subscribeOn(WorkSchedulers.COMPUTATION)
                                .observeOn(MainThreadSchedulers.mainThread())
                                .subscribe(new CommentObserver(activity, text, itemId, recyclerView));
                    } else {
                        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                    }
                    return;
                }
            case 6:
                {
                    AnimeFragment.AdRewardFlags flags = (AnimeFragment.AdRewardFlags) listener;
                    EditText text = (EditText) param1;
                    String itemId = (String) param2;
                    Dialog dialog = (Dialog) param3;
                    text.getText();
                    if (text.getText() != null) {
                        AnimeFragment adapter = flags.this$0;
                        EpisodeRepository repository = adapter.repository;
                        String userId = adapter.settingsManager.getSettings().id;
                        String message = text.getText().toString();
                        // Unlike cases 0 and 8, this report is subscribed straight to a
                        // ReportResultObserver holding the flags and the dialog, with no LiveData
                        // or CompositeDisposable involved.
                        repository.apiInterface.report(userId, itemId, message)
                                .subscribeOn(WorkSchedulers.IO)
                                .observeOn(MainThreadSchedulers.mainThread())
                                .subscribe(new ReportResultObserver(flags, dialog));
                    }
                    return;
                }
            case 7:
                {
                    AnimeFragment.AdRewardFlags.StreamQualityListener flagsCallback =
                            (AnimeFragment.AdRewardFlags.StreamQualityListener) listener;
                    ArrayList list = (ArrayList) param1;
                    Episode episode = (Episode) param2;
                    Dialog dialog = (Dialog) param3;
                    AnimeFragment.AdRewardFlags flags = flagsCallback.this$1;
                    AppUtils.playEpisodeSource(flags.this$0.context, ((VideoFile) list.get(0)).url, episode,
                            flags.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    ValleVoActivity activity = (ValleVoActivity) listener;
                    EditText text = (EditText) param1;
                    String itemId = (String) param2;
                    Dialog dialog = (Dialog) param3;
                    text.getText();
                    if (text.getText() != null) {
                        SerieDetailViewModel viewModel = activity.serieDetailViewModel;
                        String message = text.getText().toString();
                        String userId = viewModel.settingsManager.getSettings().id;
                        AsyncCall request = RxHelper.observeOnMain(
                                viewModel.mediaRepository.apiInterface.report(userId, itemId, message)
                                        .subscribeOn(WorkSchedulers.IO));
                        androidx.lifecycle.q0_2<StatusResponse> reportLiveData = viewModel.reportLiveData;
                        // Same flow as case 0, but through the series view model: the success
                        // consumer feeds reportLiveData, which the observer registered below
                        // watches.
                        ResultConsumer onSuccess = new ResultConsumer(reportLiveData, 8);
                        ErrorConsumer onError = new ErrorConsumer(viewModel, 1);
                        ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                        request.subscribe(observer);
                        viewModel.compositeDisposable.add(observer);
                        activity.serieDetailViewModel.reportLiveData.observe(activity,
                                new com.stripe.android.paymentsheet.paymentdatacollection.a_2(3, activity, dialog));
                    }
                    return;
                }
            case 9:
                {
                    ValleVoActivity activity = (ValleVoActivity) listener;
                    ContentItem item = (ContentItem) param1;
                    Movie movie = (Movie) param2;
                    Dialog dialog = (Dialog) param3;
                    // The network name from settings is compared with string resources in order. A
                    // name that matches none of them shows no ad, but the dialog is still
                    // dismissed below.
                    String network = activity.settingsManager.getSettings().getRewardedNetwork();
                    if (activity.getString(R.string.applovin).equals(network)) {
                        // showAd runs only when an ad is already loaded, and the reward listener
                        // is attached after that call in either case.
                        if (activity.maxRewardedAd.isReady()) {
                            activity.maxRewardedAd.showAd();
                        }
                        activity.maxRewardedAd.setListener(new AppLovinRewardListener(item, movie, activity));
                    } else if (activity.getString(R.string.vungle).equals(network)) {
                        // A load is requested and playAd is called straight after it with the same
                        // placement id; VungleSerieCallback carries the item and movie.
                        Vungle.loadAd(activity.settingsManager.getSettings().getVunglePlacementId(), new VungleEmptyLoadListener());
                        Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(),
                                new VungleSerieCallback(item, movie, activity));
                    } else if (activity.getString(R.string.ironsource).equals(network)) {
                        // The show request comes first, then SerieIronSourceListener, which holds
                        // the item, movie and activity, is set as the rewarded listener.
                        IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronSourcePlacement());
                        IronSource.setRewardedVideoListener(new SerieIronSourceListener(item, movie, activity));
                    } else if (activity.getString(R.string.appnext).equals(network)) {
                        // A new RewardedVideo is built on each click and loadAd and showAd are
                        // called back to back. Only the closed callback receives the item, movie
                        // and activity.
                        RewardedVideo video = new RewardedVideo(activity,
                                activity.settingsManager.getSettings().getAppnextPlacementId());
                        video.loadAd();
                        video.showAd();
                        video.setOnAdLoadedCallback(new SerieAdLoadedCallback());
                        video.setOnAdOpenedCallback(new SerieAdOpenedCallback());
                        video.setOnAdClickedCallback(new SerieAdClickedCallback());
                        video.setOnAdClosedCallback(new SerieAdClosedCallback(item, movie, activity));
                        video.setOnAdErrorCallback(new SerieAdErrorCallback());
                        video.setOnVideoEndedCallback(new com.applovin.exoplayer2.b0_2(26));
                    } else if (activity.getString(R.string.unityads).equals(network)) {
                        // UnityShowListener receives the item, movie and activity for the
                        // placement id read from settings.
                        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityPlacementId(),
                                new UnityShowListener(item, movie, activity));
                    } else if (activity.getString(R.string.admob).equals(network)) {
                        RewardedAd rewardedAd = activity.rewardedAd;
                        // rewardedAd is null when no AdMob ad is held, so the user sees a toast
                        // and nothing plays.
                        if (rewardedAd == null) {
                            AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                        } else {
                            rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(activity));
                            activity.rewardedAd.show(activity, new com.applovin.exoplayer2.a.c_2(3, activity, item, movie));
                        }
                    } else if (activity.getString(R.string.facebook).equals(network)) {
                        // This branch only builds and loads the interstitial;
                        // FacebookInterstitialListener gets the ad, activity, item and movie
                        // through the load config.
                        InterstitialAd ad = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookAdId());
                        FacebookInterstitialListener adListener = new FacebookInterstitialListener(activity, ad, item, movie);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
                    } else if (activity.getString(R.string.appodeal).equals(network)) {
                        // 128 is Appodeal's rewarded video ad type
                        Appodeal.show(activity, 128);
                        Appodeal.setRewardedVideoCallbacks(new AppodealSerieCallback(item, movie, activity));
                    }
                    // dismiss() runs whichever network branch was taken, unlike the playback
                    // cases, which call hide().
                    dialog.dismiss();
                    return;
                }
            case 10:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) listener;
                    String link = (String) param2;
                    StreamVideo video = (StreamVideo) param1;
                    Dialog dialog = (Dialog) param3;
                    // Plays the given link together with the activity's media and the chosen
                    // stream video.
                    AppUtils.playStreaming(activity, link, activity.media, video);
                    dialog.hide();
                    return;
                }
            default:
                {
                    // Handles type 5 and any value not listed above, such as 11. It plays the
                    // first video file's URL with the movie's first video, so either list being
                    // empty throws IndexOutOfBoundsException.
                    CastQualityLoadCallback linksCallback = (CastQualityLoadCallback) listener;
                    ArrayList list = (ArrayList) param1;
                    Movie movie = (Movie) param2;
                    Dialog dialog = (Dialog) param3;
                    AdSettings.CastAdapter.EpisodeDownloadObserver responseCallback =
                            linksCallback.owner;
                    Context context = responseCallback.this$1.this$0.context;
                    String url = ((VideoFile) list.get(0)).url;
                    PlayerSettings settingsManager = responseCallback.this$1.this$0.settingsManager;
                    AppUtils.playStreaming(context, url, movie, (StreamVideo) movie.getVideos().get(0));
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * When the second argument is a String and the fourth a Dialog, Java overload resolution picks
     * this more specific constructor. Here the second argument is stored as param2 and the third
     * as param1, the reverse of the other constructor. For example, (activity, "42", editText,
     * dialog, 0) gives case 0 the EditText as param1 and "42" as its item id.
     */
    public DialogButtonListener(Object listener, String param2, Object param1, Dialog param3, int type) {
        this.type = type;
        this.listener = listener;
        this.param2 = param2;
        this.param1 = param1;
        this.param3 = param3;
    }
}
