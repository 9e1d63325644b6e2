/*
 * Handles a tap on one option in a chooser dialog by starting playback, a download or an
 * interstitial ad flow for the chosen content. Each instance stores an owner callback, a data
 * object, an item and a position as untyped values, and onClick casts them according to the action
 * code fixed at construction. The creator must therefore pair each action with the matching owner,
 * data and item types. Most actions read the URL of the StreamOption at the given position, pass
 * it with the owner's Context and PlayerSettings to an AppUtils helper, then hide the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDialogHost;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import app.ui.handlers.AdClickedHandler;
import app.ui.handlers.AdsController;
import app.ui.handlers.AdsController.QualityPickerCallback;
import app.ui.handlers.SeriesAdapter;
import app.ui.handlers.StreamClickHandler;
import app.ui.handlers.TypedAdLoadedListener;
import app.ui.handlers.TypedAdOpenedListener;
import app.search.LibraryPresenter;
import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.StreamOptionsCallback;
import app.player.ads.AppLovinInterstitialListener;
import app.player.ads.AppnextAdClosedListener;
import app.player.ads.AppnextAdErrorListener;
import app.player.ads.AppodealInterstitialCallbacks;
import app.player.ads.FacebookAdListener;
import app.player.ads.InterstitialLoadCallback;
import app.player.ads.IronSourceInterstitialListener2;
import app.player.ads.OrientationHelper;
import app.player.ads.OrientationHelper.AdBannerFlags;
import app.player.ads.RewardUnityAdListener;
import app.player.ads.VungleLoadListener2;
import app.player.ads.VunglePlayListener2;
import ads.QualityChoiceCallback;
import ads.StreamChoiceCallback;
import app.response.HomeData;
import model.ContentItem;
import model.Movie;
import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;
import categories.Category;
import streams.StreamInfo;
import ug.AppUtils;
import streams.StreamOption;
import settings.PlayerSettings;

import java.util.ArrayList;

public final class ActionClickListener3 implements View.OnClickListener {
    // Selects which dialog option this listener handles in onClick.
    public final int action;
    /**
     * Dialog that lists the options; most actions hide it after starting playback, the ad action
     * dismisses it, and action 0 leaves it open when no player is found.
     */
    public final Dialog dialog;
    /**
     * Callback or host whose fields supply the Context and PlayerSettings; its real type depends
     * on action, and a mismatch shows up as a ClassCastException only when the option is tapped.
     */
    public final Object owner;
    /**
     * Usually the list of StreamOption entries shown in the dialog, but a HomeData for action 2
     * and a Context for action 5.
     */
    public final Object data;
    /**
     * Content being acted on: a ContentItem, MediaItem2, Movie, Episode or HomeData, depending on
     * action.
     */
    public final Object item;
    /**
     * Index of the tapped option; most actions use it to pick a StreamOption, actions 4 and 9 use
     * it to pick a StreamInfo, and action 5 hands it to the ad listeners.
     */
    public final int position;

    /**
     * Takes position before item; the next constructor takes the same values with item before
     * position, and overloading tells them apart only by where the int sits.
     */
    public ActionClickListener3(Object owner, Object data, int position, Object item, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    public ActionClickListener3(Object owner, Object data, Object item, int position, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes the action to 8, the library stream path; item is the Movie and data the option list,
     * so the argument order differs from the field order.
     */
    public ActionClickListener3(LibraryPresenter.LibraryHolder.LibraryStreamCallback owner, Movie item, ArrayList data, int position, Dialog dialog) {
        this.action = 8;
        this.owner = owner;
        this.item = item;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.position;
        int action = this.action;
        Dialog dialog = this.dialog;
        Object obj = this.item;
        Object obj2 = this.data;
        Object obj3 = this.owner;
        // Any code outside 0 to 12, including a negative one, falls through to the default branch.
        switch (action) {
            case 0: {
                AnimeDialogHost animeDialogHost = (AnimeDialogHost) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                ContentItem contentItem = (ContentItem) obj;
                animeDialogHost.getClass();
                // Targets the VLC package directly, so the chosen URL, typed as video, opens
                // without an app chooser.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamOption) arrayList.get(i2)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", contentItem.getTitle());
                Bundle extra = androidx.appcompat.widget.d_2.e(intent, "poster", contentItem.getPoster());
                AnimeDetailsActivity activity = animeDialogHost.listener.activity;
                androidx.lifecycle.q_2.e(activity.settings, extra, "User-Agent");
                // The returned Bundle is attached twice, under the Android HTTP headers key and a
                // plain headers key, alongside the secure_uri flag.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extra);
                intent.putExtra("headers", extra);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player starts; if VLC is not installed the
                // dialog stays open and the store page for the VLC package opens instead.
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    AppUtils.openStorePage(activity, marketIntent);
                }
                return;
            }
            case 1: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                // Context and settings come from the owner of the callback's holder.
                AdsController.AdsCallback holder = qualityPickerCallback.owner;
                AppUtils.playStream(holder.owner.context, ((StreamOption) arrayList.get(i2)).url, mediaItem2, holder.owner.settings);
                dialog.hide();
                return;
            }
            case 2: {
                StreamClickHandler streamClickHandler = (StreamClickHandler) obj3;
                HomeData homeData = (HomeData) obj2;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                AdsController.AdsCallback holder = streamClickHandler.owner;
                // Here position indexes the MediaLink entries of the first HomeData episode; an
                // empty episode or link list makes get throw IndexOutOfBoundsException.
                AppUtils.playLink(holder.owner.context, ((MediaLink) ((Episode) homeData.getEpisodes().get(0)).getLinks().get(i2)).getUrl(), mediaItem2, holder.owner.settings);
                dialog.hide();
                return;
            }
            case 3: {
                app.ui.handlers.QualityPickerCallback episodeQualityCallback = (app.ui.handlers.QualityPickerCallback) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                Movie movie = (Movie) obj;
                app.ui.handlers.EpisodeAdapter.EpisodesLoader loader = episodeQualityCallback.loader;
                // Plays the first item of the Movie's first category, cast to Episode; the movie
                // must hold at least one category with at least one item, or get(0) throws.
                AppUtils.startStream(loader.owner.context, ((StreamOption) arrayList.get(i2)).url, (Episode) ((Category) movie.getCategories().get(0)).getItems().get(0),
                        loader.owner.settings);
                dialog.hide();
                return;
            }
            case 4: {
                app.ui.handlers.EpisodeQualityCallback downloadOptionCallback = (app.ui.handlers.EpisodeQualityCallback) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                Movie movie = (Movie) obj;
                app.ui.handlers.EpisodeAdapter.EpisodesLoader loader = downloadOptionCallback.loader;
                Context context = loader.owner.context;
                // The URL always comes from the first option, whatever was tapped; position only
                // selects a StreamInfo, so it must also lie within the movie's stream list.
                String url = ((StreamOption) arrayList.get(0)).url;
                PlayerSettings settings = loader.owner.settings;
                StreamInfo streamInfo = (StreamInfo) movie.getStreams().get(i2);
                AppUtils.playDownload(context, url, movie, settings);
                dialog.hide();
                return;
            }
            case 5: {
                AdBannerFlags adBannerFlags = (AdBannerFlags) obj3;
                Context context = (Context) obj2;
                Episode episode = (Episode) obj;
                OrientationHelper orientationHelper = adBannerFlags.owner;
                // Picks the interstitial provider by the configured network name; each provider
                // listener receives the position, context, episode and flags.
                String network = orientationHelper.settings.getAds().getNetwork();
                // The constant or resource string sits on the left of equals, so a null or unknown
                // network matches no branch and the tap only dismisses the dialog.
                if (context.getString(R.string.applovin).equals(network)) {
                    // AppLovin, UnityAds and Admob first check for a missing id and show a
                    // not-ready toast instead of requesting an ad.
                    if (orientationHelper.settings.getAds().getAppLovinId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        orientationHelper.interstitial.showAd();
                        orientationHelper.interstitial.setListener(new AppLovinInterstitialListener(i2, context, episode, adBannerFlags));
                    }
                } else if ("Vungle".equals(network)) {
                    Vungle.loadAd(orientationHelper.settings.getAds().getVungleId(), new VungleLoadListener2());
                    Vungle.playAd(orientationHelper.settings.getAds().getVungleId(), new AdConfig(), new VunglePlayListener2(i2, context, episode, adBannerFlags));
                } else if ("Ironsource".equals(network)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener2(i2, context, episode, adBannerFlags));
                } else if ("AppNext".equals(network)) {
                    // Creates a fresh AppNext Interstitial on each tap, loads and shows it, then
                    // registers its load, open, click, close and error callbacks.
                    Interstitial interstitial = new Interstitial(context, orientationHelper.settings.getAds().getAppnextId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(new TypedAdLoadedListener(1));
                    interstitial.setOnAdOpenedCallback(new TypedAdOpenedListener(1));
                    interstitial.setOnAdClickedCallback(new AdClickedHandler(1));
                    interstitial.setOnAdClosedCallback(new AppnextAdClosedListener(i2, context, episode, adBannerFlags));
                    interstitial.setOnAdErrorCallback(new AppnextAdErrorListener(0));
                } else if ("UnityAds".equals(network)) {
                    if (orientationHelper.settings.getAds().getUnityInterstitialId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(orientationHelper.settings.getAds().getUnityInterstitialId(), new RewardUnityAdListener(i2, context, episode, adBannerFlags));
                    }
                } else if ("Admob".equals(network)) {
                    if (orientationHelper.settings.getAds().getAdmobId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        InterstitialAd.load(context, orientationHelper.settings.getAds().getAdmobId(), new AdRequest.Builder().build(), new InterstitialLoadCallback(i2, context, episode, adBannerFlags));
                    }
                } else if ("Facebook".equals(network)) {
                    // Builds a new Facebook ad on each tap; its listener receives the ad instance
                    // along with the flags, episode, position and context.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, orientationHelper.settings.getAds().getFacebookId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(adBannerFlags, interstitialAd, episode, i2, context)).build());
                } else if ("Appodeal".equals(network)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(i2, context, episode, adBannerFlags));
                }
                // Dismissed rather than hidden, on every path including the not-ready toasts and
                // an unmatched network.
                dialog.dismiss();
                return;
            }
            case 6: {
                LibraryPresenter.LibraryHolder.LibraryPlayCallback libraryPlayCallback = (LibraryPresenter.LibraryHolder.LibraryPlayCallback) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                Movie movie = (Movie) obj;
                LibraryPresenter.LibraryHolder holder = libraryPlayCallback.holder;
                // Same lookup as action 3: the first item of the first category is played, so both
                // lists must be non-empty.
                AppUtils.playLibraryStream(holder.owner.context, ((StreamOption) arrayList.get(i2)).url, (Episode) ((Category) movie.getCategories().get(0)).getItems().get(0),
                        holder.owner.settings);
                dialog.hide();
                return;
            }
            case 7: {
                LibraryPresenter.LibraryHolder.LibraryDownloadCallback libraryDownloadCallback = (LibraryPresenter.LibraryHolder.LibraryDownloadCallback) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                Movie movie = (Movie) obj;
                LibraryPresenter.LibraryHolder holder = libraryDownloadCallback.holder;
                // Same episode lookup as action 6, but handed to the library episode helper.
                AppUtils.playLibraryEpisode(holder.owner.context, ((StreamOption) arrayList.get(i2)).url, (Episode) ((Category) movie.getCategories().get(0)).getItems().get(0),
                        holder.owner.settings);
                dialog.hide();
                return;
            }
            case 8: {
                LibraryPresenter.LibraryHolder.LibraryStreamCallback libraryStreamCallback = (LibraryPresenter.LibraryHolder.LibraryStreamCallback) obj3;
                Movie movie = (Movie) obj;
                ArrayList arrayList2 = (ArrayList) obj2;
                libraryStreamCallback.getClass();
                String str = ((StreamOption) arrayList2.get(i2)).url;
                String networkName = movie.getNetworkName();
                // Delegates to the holder's own startStream with the movie's network name instead
                // of an AppUtils helper.
                libraryStreamCallback.holder.startStream(movie, str, networkName);
                dialog.hide();
                return;
            }
            case 9: {
                LibraryPresenter.LibraryHolder.StreamFragmentFetcher streamFragmentFetcher = (LibraryPresenter.LibraryHolder.StreamFragmentFetcher) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                Movie movie = (Movie) obj;
                LibraryPresenter.LibraryHolder holder = streamFragmentFetcher.holder;
                Context context = holder.owner.context;
                // As in action 4, the URL is always the first option's, and position only selects
                // a StreamInfo, which must exist.
                String url = ((StreamOption) arrayList.get(0)).url;
                PlayerSettings settings = holder.owner.settings;
                StreamInfo streamInfo = (StreamInfo) movie.getStreams().get(i2);
                AppUtils.playFetched(context, url, movie, settings);
                dialog.hide();
                return;
            }
            case 10: {
                AnimeFragment.AdRewardFlags.AdRewardCallback adRewardCallback = (AnimeFragment.AdRewardFlags.AdRewardCallback) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                Episode episode2 = (Episode) obj;
                AnimeFragment.AdRewardFlags adRewardFlags = adRewardCallback.flags;
                // Plays the Episode item directly with the URL at position.
                AppUtils.playLibraryEpisode(adRewardFlags.owner.context, ((StreamOption) arrayList.get(i2)).url, episode2, adRewardFlags.owner.settings);
                dialog.hide();
                return;
            }
            case 11: {
                StreamOptionsCallback streamOptionsCallback = (StreamOptionsCallback) obj3;
                ArrayList arrayList3 = (ArrayList) obj2;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                streamOptionsCallback.getClass();
                String url = ((StreamOption) arrayList3.get(i2)).url;
                EpisodeDetailsActivity episodeDetailsActivity = streamOptionsCallback.activity;
                // The activity serves as the Context and also supplies the settings.
                AppUtils.playStream(episodeDetailsActivity, url, mediaItem2, episodeDetailsActivity.settings);
                dialog.hide();
                return;
            }
            case 12: {
                QualityChoiceCallback qualityChoiceCallback = (QualityChoiceCallback) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                HomeData homeData = (HomeData) obj;
                // Context and settings are reached through owner.streamHandler.castHandler, and
                // the first HomeData episode is played, so the episode list must not be empty.
                AppUtils.startStream(qualityChoiceCallback.owner.streamHandler.castHandler.context, ((StreamOption) arrayList.get(i2)).url, (Episode) homeData.getEpisodes().get(0),
                        qualityChoiceCallback.owner.streamHandler.castHandler.settings);
                dialog.hide();
                return;
            }
            default: {
                StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                HomeData homeData = (HomeData) obj;
                // Same lookup as action 12, but routed to the library episode helper.
                AppUtils.playLibraryEpisode(streamChoiceCallback.owner.streamHandler.castHandler.context, ((StreamOption) arrayList.get(i2)).url, (Episode) homeData.getEpisodes().get(0),
                        streamChoiceCallback.owner.streamHandler.castHandler.settings);
                dialog.hide();
                return;
            }
        }
    }
}
