/*
 * Click handler shared by several dialogs and screens. The type code picks a branch and decides
 * how the three Object references are cast, so each creator must pass a host, data and dialog of
 * the types that branch expects, or the click throws ClassCastException. Branches call AppUtils
 * helpers with the item, run a background task, request an interstitial or rewarded ad from the
 * configured provider, or share a link. Most then close the dialog. Ad branches give the movie to
 * provider listeners that carry on after the ad, while the dialog is closed at once and not when
 * the ad ends.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.player.ads.AdClosedListener;
import app.player.ads.AdMobPreloadLoader;
import app.player.ads.AdPlayerHolder;
import app.player.ads.AppLovinAdListener2;
import app.player.ads.AppnextAdErrorListener;
import app.player.ads.AppnextClickListener;
import app.player.ads.AppnextLoadedListener;
import app.player.ads.AppnextOpenedListener;
import app.player.ads.AppodealInterstitialListener2;
import app.player.ads.FacebookInterstitialListener2;
import app.player.ads.IronSourceAdListener2;
import app.player.ads.LiveTvAdapter;
import app.player.ads.MovieUnityAdListener;
import app.player.ads.NoOpVungleLoadCallback;
import app.player.ads.VunglePlayCallback2;

import playback.PlayerController;

import ads.AdSettings;

import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;

import completables.CompletableAction;

import java.util.Random;

import media.MediaItem2;

import model.Movie;
import model.SerieExtras;

import rewards.AppodealRewardCallback;
import rewards.IronSourceRewardListener;
import rewards.RewardedAdListener;
import rewards.UnityRewardListener;

import schedulers.Schedulers;

import streams.StreamInfo;

import ug.AppUtils;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch. 0 calls startCast, 1 runs a background task, 2 requests a live TV
     * interstitial, 3 opens an episode stream, 4 requests a rewarded ad and 5 shares a link. Any
     * other value opens the movie's first stream.
     */
    public final int type;
    /**
     * The three references have no fixed type. In type 5 the dialog slot carries the stream id
     * string and the data slot carries the title.
     */
    public final Object host;
    public final Object data;
    public final Object dialog;

    public DialogClickListener2(int type, Object host, Object data, Object dialog) {
        this.type = type;
        this.host = host;
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * Copies the fields into locals and dispatches once on type. Every branch returns, so no case
     * falls through into another.
     */
    public final void onClick(View view) {
        int type = this.type;
        Object dialogRef = this.dialog;
        Object dataRef = this.data;
        Object hostRef = this.host;
        switch (type) {
            case 0: {
                StreamClickHandler handler = (StreamClickHandler) hostRef;
                MediaItem2 item = (MediaItem2) dataRef;
                Dialog dialog = (Dialog) dialogRef;
                // Context and settings come from the handler owner's outer adapter. The dialog is
                // dismissed only after startCast returns, so an exception there leaves it open.
                AppUtils.startCast(handler.owner.outer.context, item.getId(), item, handler.owner.outer.settings);
                dialog.dismiss();
                return;
            }
            case 1: {
                AdSettings.CastAdapter holder = (AdSettings.CastAdapter) hostRef;
                SerieExtras serieExtras = (SerieExtras) dataRef;
                Dialog dialog = (Dialog) dialogRef;
                // Wraps the i0_2 task, built with code 10, this holder and the extras, in a
                // CompletableAction. subscribeOn moves the work to the io scheduler instead of the
                // click thread. Adding the subscription to the outer disposables lets it be
                // disposed together with them. The dialog closes without waiting for the task to
                // finish.
                holder.outer.disposables.add(new CompletableAction(new com.applovin.exoplayer2.a.i0_2(10, holder, serieExtras)).subscribeOn(Schedulers.io).subscribe());
                dialog.dismiss();
                return;
            }
            case 2: {
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) hostRef;
                Movie movie = (Movie) dataRef;
                Dialog dialog = (Dialog) dialogRef;
                LiveTvAdapter liveTvAdapter = holder.outer;
                ((EasyPlexMainPlayer) liveTvAdapter.host).hideBannerView();
                // The configured provider name is compared against string resources one by one. If
                // none matches, no ad is requested and only the dialog is dismissed.
                String provider = liveTvAdapter.settings.getConfig().getProvider();
                boolean equals = liveTvAdapter.context.getString(R.string.applovin).equals(provider);
                AdPlayerHolder adPlayerHolder = liveTvAdapter.host;
                Context context = liveTvAdapter.context;
                if (equals) {
                    ((EasyPlexMainPlayer) adPlayerHolder).hideBannerView();
                    liveTvAdapter.maxInterstitial.showAd();
                    liveTvAdapter.maxInterstitial.setListener(new AppLovinAdListener2(holder, movie));
                } else if (context.getString(R.string.vungle).equals(provider)) {
                    ((EasyPlexMainPlayer) adPlayerHolder).hideBannerView();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlayWhenReady(false);
                    // A load request is issued and play is called right after on the same
                    // placement. VunglePlayCallback2 receives the holder and movie.
                    Vungle.loadAd(liveTvAdapter.settings.getConfig().getVunglePlacementId(), new NoOpVungleLoadCallback());
                    Vungle.playAd(liveTvAdapter.settings.getConfig().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback2(holder, movie));
                } else if (context.getString(R.string.ironsource).equals(provider)) {
                    ((EasyPlexMainPlayer) adPlayerHolder).hideBannerView();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlayWhenReady(false);
                    // Only an interstitial load is requested here, after playback was paused. The
                    // IronSourceAdListener2 registered next receives the holder and movie.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener2(holder, movie));
                } else if (context.getString(R.string.appnext).equals(provider)) {
                    // This branch does not pause playback. Only the closed callback receives the
                    // holder and movie; the loaded, opened, clicked and error callbacks are built
                    // with code 1.
                    liveTvAdapter.interstitial.showAd();
                    liveTvAdapter.interstitial.setOnAdLoadedCallback(new AppnextLoadedListener(1));
                    liveTvAdapter.interstitial.setOnAdOpenedCallback(new AppnextOpenedListener(1));
                    liveTvAdapter.interstitial.setOnAdClickedCallback(new AppnextClickListener(1));
                    liveTvAdapter.interstitial.setOnAdClosedCallback(new AdClosedListener(holder, movie));
                    liveTvAdapter.interstitial.setOnAdErrorCallback(new AppnextAdErrorListener(1));
                } else if (context.getString(R.string.unityads).equals(provider)) {
                    ((EasyPlexMainPlayer) adPlayerHolder).hideBannerView();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlayWhenReady(false);
                    // Without a Unity placement id, no load is attempted and the rewards-not-ready
                    // toast is shown. With one, MovieUnityAdListener is passed as the load
                    // listener with the adapter and movie.
                    if (liveTvAdapter.settings.getConfig().getUnityPlacementId() == null) {
                        AppUtils.showToast(liveTvAdapter.context, liveTvAdapter.context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(liveTvAdapter.settings.getConfig().getUnityPlacementId(), new MovieUnityAdListener(liveTvAdapter, movie));
                    }
                } else if (context.getString(R.string.admob).equals(provider)) {
                    ((EasyPlexMainPlayer) adPlayerHolder).hideBannerView();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlayWhenReady(false);
                    // The AdMob interstitial is only loaded here, with a default request.
                    // AdMobPreloadLoader is the load callback and gets the adapter and movie.
                    InterstitialAd.load(liveTvAdapter.context, liveTvAdapter.settings.getConfig().getAdMobUnitId(), new AdRequest.Builder().build(), new AdMobPreloadLoader(liveTvAdapter, movie));
                } else if (context.getString(R.string.facebook).equals(provider)) {
                    ((EasyPlexMainPlayer) adPlayerHolder).hideBannerView();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlayWhenReady(false);
                    // A new Facebook interstitial is created on each click from the configured
                    // placement. Its listener receives the ad object itself along with the movie,
                    // and loading starts through the built load config.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(liveTvAdapter.context, liveTvAdapter.settings.getConfig().getFacebookPlacementId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener2(liveTvAdapter, interstitialAd, movie)).build());
                } else if (context.getString(R.string.appodeal).equals(provider)) {
                    ((EasyPlexMainPlayer) adPlayerHolder).hideBannerView();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlayWhenReady(false);
                    // Registers the Appodeal interstitial callbacks carrying the adapter and
                    // movie.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(liveTvAdapter, movie));
                }
                // Reached after every provider branch, including no match, so the dialog closes as
                // soon as the ad request is made.
                dialog.dismiss();
                return;
            }
            case 3: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) hostRef;
                MediaItem2 item = (MediaItem2) dataRef;
                Dialog dialog = (Dialog) dialogRef;
                // hide() rather than dismiss() leaves the dialog instance hidden but not
                // dismissed.
                AppUtils.openEpisodeStream(activity, item.getId(), item, activity.settings);
                dialog.hide();
                return;
            }
            case 4: {
                StreamingetailsActivity activity = (StreamingetailsActivity) hostRef;
                Movie movie = (Movie) dataRef;
                Dialog dialog = (Dialog) dialogRef;
                // The rewarded provider comes from the config. AppLovin is matched through a
                // string resource and the rest through exact literals, so spelling and case must
                // match Vungle, Ironsource, AppNext, UnityAds, Admob, Facebook, Appodeal or Auto.
                String provider = activity.settings.getConfig().getRewardedProvider();
                if (activity.getString(R.string.applovin).equals(provider)) {
                    // The AppLovin ad is shown only when it is ready, but the listener carrying
                    // the activity and movie is registered either way.
                    if (activity.rewardedAd.isReady()) {
                        activity.rewardedAd.showAd();
                    }
                    activity.rewardedAd.setListener(new RewardedAdListener(activity, movie));
                } else if ("Vungle".equals(provider)) {
                    activity.loadVungle(movie);
                } else if ("Ironsource".equals(provider)) {
                    IronSource.showRewardedVideo(activity.settings.getConfig().getIronSourcePlacementId());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, movie));
                } else if ("AppNext".equals(provider)) {
                    activity.loadAppnext(movie);
                } else if ("UnityAds".equals(provider)) {
                    UnityAds.show(activity, activity.settings.getConfig().getUnityRewardedPlacementId(), new UnityRewardListener(activity, movie));
                } else if ("Admob".equals(provider)) {
                    activity.loadAdmob(movie);
                } else if ("Facebook".equals(provider)) {
                    activity.loadFacebook(movie);
                } else if ("Appodeal".equals(provider)) {
                    // The rewarded callbacks carrying the activity and movie are registered after
                    // show is called.
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(activity, movie));
                } else if ("Auto".equals(provider)) {
                    // nextInt(7) yields 0 to 6 with equal chance. Values 1 to 6 map to Unity,
                    // Appodeal, Facebook, Vungle, Appnext and ironSource, and 0 falls to default,
                    // so Admob also gets 1 in 7. AppLovin is never picked by Auto.
                    switch (new Random().nextInt(7)) {
                        case 1:
                            UnityAds.show(activity, activity.settings.getConfig().getUnityRewardedPlacementId(), new UnityRewardListener(activity, movie));
                            break;
                        case 2:
                            Appodeal.show(activity, 128);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(activity, movie));
                            break;
                        case 3:
                            activity.loadFacebook(movie);
                            break;
                        case 4:
                            activity.loadVungle(movie);
                            break;
                        case 5:
                            activity.loadAppnext(movie);
                            break;
                        case 6:
                            IronSource.showRewardedVideo(activity.settings.getConfig().getIronSourcePlacementId());
                            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, movie));
                            break;
                        default:
                            activity.loadAdmob(movie);
                            break;
                    }
                }
                // Dismissed after every provider branch, and also when the provider matches none
                // of the names.
                dialog.dismiss();
                return;
            }
            case 5: {
                StreamingetailsActivity activity = (StreamingetailsActivity) hostRef;
                // Here data holds the title and the dialog slot holds the stream id. No dialog is
                // closed in this branch.
                String title = (String) dataRef;
                String streamId = (String) dialogRef;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // For title Dune and stream id 42, the text reads Seen  'Dune' on, then the app
                // name, then  yet ? and the streaming share link ending in 42, then  -  Install
                // the application via and the configured app URL. The double spaces come from the
                // literals.
                bundle.putString("android.intent.extra.TEXT", ("Seen  '" + title + "' on ") + activity.settings.getConfig().getAppName() + "  yet ?" + Uri.parse("https://share.example/streaming/" + streamId) + " -  Install the application via " + Uri.parse(activity.settings.getConfig().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // The plain-text SEND intent is started directly, without a chooser, and
                // startActivity throws if no installed app can handle it.
                activity.startActivity(intent);
                return;
            }
            default: {
                // Every type not matched above lands here, so an unexpected code is treated as
                // this stream-opening case.
                EpisodeDownloadObserver observer = (EpisodeDownloadObserver) hostRef;
                Movie movie = (Movie) dataRef;
                Dialog dialog = (Dialog) dialogRef;
                // Only the first stream's link is opened. The movie must have at least one stream,
                // or get(0) fails before the dialog is hidden.
                AppUtils.openStream(observer.outerAdapter.outer.context, ((StreamInfo) movie.getStreams().get(0)).getLink(), movie, observer.outerAdapter.outer.settings);
                dialog.hide();
                return;
            }
        }
    }
}
