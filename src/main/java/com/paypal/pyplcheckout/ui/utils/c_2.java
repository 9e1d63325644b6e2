/*
 * Handles a click in a dialog by running one of nine click bodies, each using the same captured
 * receiver, payload, extra object, position and dialog. Most variants read the StreamOption at
 * position from a captured list, take its url, and pass it with an episode or media item to an
 * AppUtils method that opens or starts playback, then close the dialog. Variant 6 instead picks an
 * ad network from settings and gives that network a listener carrying the position, context,
 * episode and holder. The constructors only store values, so the casts in onClick hold only when
 * the objects passed in match the chosen variant.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.vallevo.PlaybackSourceObserver;
import com.selsania.ui.vallevo.SerieQualityCallback;

import app.listeners.EpisodeAdapter;
import app.listeners.EpisodeAdapter.EpisodeViewHolder.ItemHolderCallback;
import app.listeners.QualitySelectCallback;

import ads.AdSettings.CastAdapter.CastItemHolder;

import app.ui.handlers.EpisodeAdapter2;
import app.ui.handlers.QualitySelectionCallback2;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import app.ui.handlers.EpisodeQualityCallback;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback;

import app.search.LibraryPresenter.LibraryHolder;
import app.search.LibraryPresenter.LibraryHolder.StreamingSelectCallback;

import app.player.ads.AppodealInterstitialCallback;
import app.player.ads.AppnextAdErrorListener;
import app.player.ads.AppnextClickListener;
import app.player.ads.AppnextClosedListener;
import app.player.ads.AppnextLoadedListener;
import app.player.ads.AppnextOpenedListener;
import app.player.ads.ApplovinInterstitialListener;
import app.player.ads.IronSourceInterstitialListener3;
import app.player.ads.EpisodeAdapter.EpisodeViewHolder;
import app.player.ads.VungleLoadCallback2;
import app.player.ads.VunglePlayCallback3;
import app.player.ads.UnityInterstitialLoadListener;
import app.player.ads.AdMobLoadCallback;
import app.player.ads.FacebookRewardCallback;

import ads.CastFormatLoadCallback;

import ug.AppUtils;

import streams.StreamOption;

import app.response.HomeData;

import episodes.Episode;
import media.MediaItem2;

import model.Movie;

import categories.Category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every Object field is cast according to c, so an instance built with objects that do not fit its
 * variant fails with ClassCastException only when the click happens.
 */
public final class c_2
implements View.OnClickListener {
    // Selects which captured click handler onClick runs
    public final int c;
    /**
     * Receiver: a callback or view holder whose outer references supply the activity or context
     * and the settings passed to AppUtils.
     */
    public final Object e;
    /**
     * Payload: the StreamOption list for the default and variants 1 to 5 and 7, the HomeData for
     * variant 8, or the Context for variant 6.
     */
    public final Object f;
    /**
     * Extra: the Episode, Movie, HomeData or MediaItem2 the variant needs; for variant 8 it holds
     * the stream list instead.
     */
    public final Object g;
    /**
     * Both constructors take a Dialog here, stored under its KeyEvent.Callback supertype and cast
     * back before hide or dismiss.
     */
    public final KeyEvent.Callback h;
    /**
     * Index into the stream list; for example 2 selects the third StreamOption's url. In variant 6
     * it is only handed on to the ad listeners.
     */
    public final int d;

    @Override
    public final void onClick(View view) {
        int position = this.d;
        int variant = this.c;
        KeyEvent.Callback callback = this.h;
        Object extra = this.g;
        Object payload = this.f;
        Object receiver = this.e;
        // There is no case 0, so variant 0 and any value outside 1 to 8 run the default body.
        switch (variant) {
            default: {
                CastFormatLoadCallback streamChoiceListener = (CastFormatLoadCallback)receiver;
                ArrayList arrayList = (ArrayList)payload;
                HomeData homeData = (HomeData)extra;
                Dialog dialog = (Dialog)callback;
                CastItemHolder observer = streamChoiceListener.owner;
                // Takes the first episode of homeData, so an empty episode list, or a position
                // outside the stream list, throws IndexOutOfBoundsException before the dialog is
                // dismissed.
                AppUtils.openStream(observer.this$1.this$0.activity, ((StreamOption)arrayList.get(position)).url, (Episode)homeData.getEpisodes().get(0), observer.this$1.this$0.settings);
                dialog.dismiss();
                return;
            }
            case 8: {
                SerieQualityCallback serieQualityCallback = (SerieQualityCallback)receiver;
                HomeData homeData = (HomeData)payload;
                // Here the HomeData comes from payload and the stream list from extra, the reverse
                // of the other stream variants.
                List list = (ArrayList)extra;
                Dialog dialog = (Dialog)callback;
                serieQualityCallback.getClass();
                // Opens the same selected url once for every episode and hides the dialog on each
                // pass; with no episodes nothing opens and the dialog is not hidden.
                Iterator iterator = homeData.getEpisodes().iterator();
                while (iterator.hasNext()) {
                    Episode episode = (Episode)iterator.next();
                    PlaybackSourceObserver playbackSourceObserver = serieQualityCallback.host;
                    AppUtils.openStream(playbackSourceObserver.activity, ((StreamOption)list.get(position)).url, episode, playbackSourceObserver.activity.settings);
                    dialog.hide();
                }
                return;
            }
            case 7: {
                StreamingSelectCallback streamingSelectCallback = (StreamingSelectCallback)receiver;
                ArrayList arrayList = (ArrayList)payload;
                Movie movie = (Movie)extra;
                Dialog dialog = (Dialog)callback;
                LibraryHolder libraryHolder = streamingSelectCallback.this$1;
                // Goes to the movie's first category and its first episode; an empty categories or
                // episodes list throws IndexOutOfBoundsException.
                AppUtils.startStream(libraryHolder.this$0.context, ((StreamOption)arrayList.get(position)).url, (Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0), libraryHolder.this$0.settings);
                dialog.hide();
                return;
            }
            case 6: {
                EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder)receiver;
                Context context = (Context)payload;
                Episode episode = (Episode)extra;
                Dialog dialog = (Dialog)callback;
                app.player.ads.EpisodeAdapter episodeAdapter = episodeViewHolder.this$0;
                // Each branch below compares a string resource to this name with equals called on
                // the resource text, so a null or unrecognised name matches no branch and only the
                // dismiss runs.
                String string = episodeAdapter.settingsProvider.getSettings().getAdNetwork();
                if (context.getString(R.string.applovin).equals(string)) {
                    episodeAdapter.applovinAd.showAd();
                    // Each branch that goes ahead hands position, context, episode and holder to
                    // its own listener type.
                    episodeAdapter.applovinAd.setListener(new ApplovinInterstitialListener(position, context, episode, episodeViewHolder));
                } else if (context.getString(R.string.vungle).equals(string)) {
                    // The Vungle, IronSource, Unity and AdMob branches check their id first and
                    // show the rewards_ads_not_ready message when it is null, requesting no ad.
                    if (episodeAdapter.settingsProvider.getSettings().getVunglePlacementId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        Vungle.loadAd(episodeAdapter.settingsProvider.getSettings().getVunglePlacementId(), new VungleLoadCallback2());
                        // playAd is called right after loadAd with the same placement id, and only
                        // the play callback carries the episode data.
                        Vungle.playAd(episodeAdapter.settingsProvider.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback3(position, context, episode, episodeViewHolder));
                    }
                } else if (context.getString(R.string.ironsource).equals(string)) {
                    if (episodeAdapter.settingsProvider.getSettings().getIronSourceId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        IronSource.loadInterstitial();
                        // The listener is set after loadInterstitial is started; it is the only
                        // IronSource object given the episode data.
                        IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener3(position, context, episode, episodeViewHolder));
                    }
                } else if (context.getString(R.string.appnext).equals(string)) {
                    episodeAdapter.appnextAd.showAd();
                    // Only the closed callback carries the episode data; the loaded, opened,
                    // clicked and error callbacks are built with 0.
                    episodeAdapter.appnextAd.setOnAdLoadedCallback(new AppnextLoadedListener(0));
                    episodeAdapter.appnextAd.setOnAdOpenedCallback(new AppnextOpenedListener(0));
                    episodeAdapter.appnextAd.setOnAdClickedCallback(new AppnextClickListener(0));
                    episodeAdapter.appnextAd.setOnAdClosedCallback(new AppnextClosedListener(position, context, episode, episodeViewHolder));
                    episodeAdapter.appnextAd.setOnAdErrorCallback(new AppnextAdErrorListener(0));
                } else if (context.getString(R.string.unityads).equals(string)) {
                    if (episodeAdapter.settingsProvider.getSettings().getUnityPlacementId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(episodeAdapter.settingsProvider.getSettings().getUnityPlacementId(), new UnityInterstitialLoadListener(position, context, episode, episodeViewHolder));
                    }
                } else if (context.getString(R.string.admob).equals(string)) {
                    if (episodeAdapter.settingsProvider.getSettings().getAdmobInterstitialId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // A new default AdRequest is built on every click.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(context, episodeAdapter.settingsProvider.getSettings().getAdmobInterstitialId(), adRequest, new AdMobLoadCallback(position, context, episode, episodeViewHolder));
                    }
                } else if (context.getString(R.string.facebook).equals(string)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, episodeAdapter.settingsProvider.getSettings().getFacebookInterstitialId());
                    // The listener also receives the InterstitialAd object itself, with arguments
                    // ordered holder, ad, episode, position, context.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookRewardCallback(episodeViewHolder, interstitialAd, episode, position, context)).build());
                } else if (context.getString(R.string.appodeal).equals(string)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(position, context, episode, episodeViewHolder));
                }
                // Variant 6 dismisses the dialog, while the stream variants other than the default only hide it.
                dialog.dismiss();
                return;
            }
            case 5: {
                EpisodeSelectCallback episodeSelectCallback = (EpisodeSelectCallback)receiver;
                ArrayList arrayList = (ArrayList)payload;
                Movie movie = (Movie)extra;
                Dialog dialog = (Dialog)callback;
                EpisodesLoader episodesLoader = episodeSelectCallback.this$1;
                // Same lookup as variant 7, but through the activity and openStream instead of the
                // context and startStream.
                AppUtils.openStream(episodesLoader.this$0.activity, ((StreamOption)arrayList.get(position)).url, (Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0), episodesLoader.this$0.settings);
                dialog.hide();
                return;
            }
            case 4: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback)receiver;
                ArrayList arrayList = (ArrayList)payload;
                Movie movie = (Movie)extra;
                Dialog dialog = (Dialog)callback;
                EpisodesLoader episodesLoader = episodeQualityCallback.loader;
                // Differs from variant 5 only in calling startAlternateStream and reaching the
                // loader through the loader field.
                AppUtils.startAlternateStream(episodesLoader.this$0.activity, ((StreamOption)arrayList.get(position)).url, (Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0), episodesLoader.this$0.settings);
                dialog.hide();
                return;
            }
            case 3: {
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2)receiver;
                ArrayList arrayList = (ArrayList)payload;
                MediaItem2 mediaItem2 = (MediaItem2)extra;
                Dialog dialog = (Dialog)callback;
                EpisodeAdapter2.EpisodeViewHolder adHandler = qualitySelectionCallback2.owner;
                // Passes the MediaItem2 itself rather than an Episode, with settingsManager as the
                // settings argument.
                AppUtils.openMediaStream(adHandler.this$0.context, ((StreamOption)arrayList.get(position)).url, mediaItem2, adHandler.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback)receiver;
                ArrayList arrayList = (ArrayList)payload;
                Episode episode = (Episode)extra;
                Dialog dialog = (Dialog)callback;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = qualitySelectCallback.holder;
                // Uses the captured episode directly, so no category or episode lookup can fail
                // here; appConfig is the settings argument.
                AppUtils.openStream(episodeViewHolder.this$0.activity, ((StreamOption)arrayList.get(position)).url, episode, episodeViewHolder.this$0.appConfig);
                dialog.hide();
                return;
            }
            case 1: {
                ItemHolderCallback itemHolderCallback = (ItemHolderCallback)receiver;
                ArrayList arrayList = (ArrayList)payload;
                Episode episode = (Episode)extra;
                Dialog dialog = (Dialog)callback;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = itemHolderCallback.this$1;
                // Same as variant 2 except that it calls startStream.
                AppUtils.startStream(episodeViewHolder.this$0.activity, ((StreamOption)arrayList.get(position)).url, episode, episodeViewHolder.this$0.appConfig);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Parameter order is receiver, payload, extra, position, dialog, variant.
     */
    public c_2(Object receiver, Object payload, Object extra, int position, Dialog dialog, int variant) {
        this.c = variant;
        this.e = receiver;
        this.f = payload;
        this.g = extra;
        this.d = position;
        this.h = dialog;
    }

    /**
     * Stores the same fields, but takes the list second and the position before the extra object.
     */
    public c_2(Object qualityListener, ArrayList arrayList, int position, Object extra, Dialog dialog, int variant) {
        this.c = variant;
        this.e = qualityListener;
        this.f = arrayList;
        this.d = position;
        this.g = extra;
        this.h = dialog;
    }
}
