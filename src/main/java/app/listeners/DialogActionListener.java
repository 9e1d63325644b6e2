/*
 * Dispatches clicks from several dialogs and list rows using the integer actionId given at
 * construction. Each case casts owner, payload and extra to the types that its caller supplied, so
 * the id and the argument types must match or onClick throws ClassCastException. Cases 0, 1 and
 * the default play the first link of an episode or media item and then hide the dialog. Case 2
 * sends a plan to the payment screen chosen by the configured payment method. Case 3 requests an
 * interstitial from the configured ad network and then dismisses the dialog, and case 4 opens an
 * upcoming item's stream or a no-stream dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.selsania.ui.payment.Payment;
import com.selsania.ui.payment.PaymentPaypal;
import com.selsania.ui.payment.PaymentStripe;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.UnityAdLoadHandler;

import helpers.WindowUtils;
import ug.AppUtils;
import ug.DialogHelper;
import episodes.Episode;
import media.MediaItem2;
import model.Movie;
import plans.Plan;
import app.response.HomeData;
import app.player.InterstitialAdListener2;
import app.player.VungleLoadCallback;
import app.player.VunglePlayCallback;
import app.player.LevelPlayAdListener;
import app.player.AdClosedCallback;
import app.player.AdErrorCallback;
import app.player.InterstitialLoadCallback;
import app.player.PlayerInterstitialCallbacks;
import app.player.FacebookInterstitialListener;
import app.ui.handlers.AdLoadedSwitchHandler;
import app.ui.handlers.AdOpenedListener;
import app.ui.handlers.PlayerAdClickListener;
import app.ui.handlers.EpisodeAdapter2;
import app.upcoming.UpcomingAdapter;
import releases.UpcomingItem;
import ads.AdSettings.CastAdapter.CastItemHolder;
import app.ui.plans.PlanAdapter;

/**
 * All fields are final, so each instance is bound to one action and one set of arguments for its
 * whole life.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; any value other than 0 to 4 falls into the default cast-list
     * branch.
     */
    public final int actionId;
    public final Object owner;
    /**
     * Its type depends on actionId: Episode for 0, MediaItem2 for 1, Context for 2, Movie for 3,
     * UpcomingItem for 4, HomeData otherwise.
     */
    public final Object payload;
    /**
     * A Dialog for cases 0, 1, 3 and the default, a Plan for case 2 and a Context for case 4.
     */
    public final Object extra;

    public DialogActionListener(int actionId, Object owner, Object payload, Object extra) {
        this.actionId = actionId;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) owner;
                Episode episode = (Episode) payload;
                Dialog dialog = (Dialog) extra;
                // Only the first link is used; an episode with an empty link list makes get(0)
                // throw IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.launchEpisodePlayer(episodeViewHolder.outer.context, episode.getLinks().get(0).getUrl(), episode,
                        episodeViewHolder.outer.appConfig);
                // hide() leaves the dialog instance alive so it can be shown again, unlike the
                // dismiss() call used in case 3.
                dialog.hide();
                break;
            case 1:
                EpisodeAdapter2.EpisodeViewHolder episodeViewHolder2 = (EpisodeAdapter2.EpisodeViewHolder) owner;
                MediaItem2 item = (MediaItem2) payload;
                Dialog dialog2 = (Dialog) extra;
                AppUtils.launchMediaItemPlayer(episodeViewHolder2.outer.context, item.getUrl(), item,
                        episodeViewHolder2.outer.adConfig);
                dialog2.hide();
                break;
            case 2:
                PlanAdapter.PlanViewHolder listener = (PlanAdapter.PlanViewHolder) owner;
                Context context = (Context) payload;
                Plan plan = (Plan) extra;
                // The payment method is read from settings on every click. A value other than All,
                // Paypal or Stripe, including null, matches no branch because the constant is on
                // the left of equals, and the click then does nothing.
                String mPayment = listener.outer.settingsProvider.get().getPaymentMethod();

                if ("All".equals(mPayment)) {
                    Intent mPlay = new Intent(context, Payment.class);
                    mPlay.putExtra("payment",plan);
                    context.startActivity(mPlay);
                }
                else if ("Paypal".equals(mPayment)){
                    // The Paypal screen opens only when a Paypal email is configured; otherwise a
                    // warning dialog is built and shown in its place.
                    if (listener.outer.settingsProvider.get().getPaypalEmail()!=null) {
                        Intent mPlay = new Intent(context, PaymentPaypal.class);
                        mPlay.putExtra("payment", plan);
                        context.startActivity(mPlay);

                    }else {
                        //Init paypal warning dialog
                        final Dialog dialog1 = androidx.appcompat.app.m_2.b(context, 1, R.layout.dialog_paypal_warning, true);
                        android.view.WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, dialog1.getWindow());
                        WindowUtils.adjustWindow(dialog1, params);
                        // These wrap-content sizes reach the window when the params are applied
                        // after show().
                        params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                        // The two buttons get different listener classes with action ids 17 and
                        // 19; what each button does is decided inside those classes.
                        dialog1.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogOnClickListener(dialog1,17));
                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog1,19));
                        dialog1.show();
                        dialog1.getWindow().setAttributes(params);
                    }
                }
                else if ("Stripe".equals(mPayment)){
                    Intent mPlay = new Intent(context, PaymentStripe.class);
                    mPlay.putExtra("payment",plan);
                    context.startActivity(mPlay);
                }

                break;
            case 3:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) owner;
                Movie movie = (Movie) payload;
                Dialog dialog3 = (Dialog) extra;

                // Interstitial of the configured ad network
                String ads = easyPlexMainPlayer.adConfigProvider.get().getAdNetwork();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(ads)) {

                    // Without a Unity interstitial id the user only sees a toast; with one, the
                    // load result goes to UnityAdLoadHandler, which holds the player and the
                    // movie.
                    if (easyPlexMainPlayer.adConfigProvider.get().getUnityInterstitialId() == null) {
                        AppUtils.showToast(easyPlexMainPlayer, easyPlexMainPlayer.getString(R.string.rewards_ads_not_ready));

                    } else {
                        UnityAds.load(easyPlexMainPlayer.adConfigProvider.get().getUnityInterstitialId(), new UnityAdLoadHandler(easyPlexMainPlayer, movie));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(ads)) {
                    easyPlexMainPlayer.maxInterstitialAd.showAd();
                    // InterstitialAdListener2 receives the player and the movie, so the ad's
                    // callbacks can act on this title.
                    easyPlexMainPlayer.maxInterstitialAd.setListener(new InterstitialAdListener2(easyPlexMainPlayer, movie));


                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(ads)) {
                    Vungle.loadAd(easyPlexMainPlayer.adConfigProvider.get().getVungleInterstitialId(), new VungleLoadCallback());
                    Vungle.playAd(easyPlexMainPlayer.adConfigProvider.get().getVungleInterstitialId(), new AdConfig(), new VunglePlayCallback(easyPlexMainPlayer, movie));


                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(ads)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(easyPlexMainPlayer, movie));

                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(ads)) {
                    // A new Appnext interstitial is created on every click; its close event goes
                    // to AdClosedCallback together with the movie.
                    final Interstitial interstitialAd = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.adConfigProvider.get().getAppnextId());
                    interstitialAd.loadAd();
                    interstitialAd.showAd();

                    interstitialAd.setOnAdLoadedCallback(new AdLoadedSwitchHandler(1));
                    interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(1));

                    interstitialAd.setOnAdClickedCallback(new PlayerAdClickListener(1));
                    interstitialAd.setOnAdClosedCallback(new AdClosedCallback(easyPlexMainPlayer, movie, 0));
                    interstitialAd.setOnAdErrorCallback(new AdErrorCallback(0));

                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(ads)) {
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // The AdMob load is asynchronous, and the loaded ad is handed to
                    // InterstitialLoadCallback, which holds the player and the movie.
                    InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.adConfigProvider.get().getAdmobInterstitialId(), adRequest,
                            new InterstitialLoadCallback(easyPlexMainPlayer, movie));


                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(ads)) {
                    Appodeal.show(easyPlexMainPlayer, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new PlayerInterstitialCallbacks(easyPlexMainPlayer, movie));

                } else if (easyPlexMainPlayer.getString(R.string.facebook).equals(ads)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(easyPlexMainPlayer, easyPlexMainPlayer.adConfigProvider.get().getFacebookId());

                    // The listener keeps references to both the ad object and the movie, and it is
                    // attached through the load config rather than set separately.
                    FacebookInterstitialListener adListener = new FacebookInterstitialListener(easyPlexMainPlayer, interstitialAd, movie);

                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                }
                // The dialog is dismissed as soon as the ad request is issued, without waiting for
                // any ad callback.
                dialog3.dismiss();
                break;

            case 4:
                UpcomingAdapter.UpcomingViewHolder holder = (UpcomingAdapter.UpcomingViewHolder) owner;
                UpcomingItem movie2 = (UpcomingItem) payload;
                Context ctx = (Context) extra;
                // Null and empty stream URLs both lead to the no-stream dialog. Otherwise the
                // stream URL is passed twice to openUpcomingItem, as its second and last
                // arguments.
                if (movie2.getStreamUrl() != null && !movie2.getStreamUrl().isEmpty()) {
                    AppUtils.openUpcomingItem(ctx, movie2.getStreamUrl(), movie2.getTitle(),
                            movie2.getPosterPath(), holder.outer.imageLoader, movie2.getStreamUrl());
                } else {
                    DialogHelper.showNoStreamDialog(ctx);
                }
                break;
            default:
                CastItemHolder castHolder = (CastItemHolder) owner;
                HomeData homeData3 = (HomeData) payload;
                Dialog dialog4 = (Dialog) extra;
                // The activity and config are reached through two levels of outer references. The
                // first link of the first episode is played, so an empty episode list or link list
                // throws IndexOutOfBoundsException.
                AppUtils.launchEpisodePlayer(castHolder.outer.outer.activity,
                        homeData3.getEpisodes().get(0).getLinks().get(0).getUrl(),
                        homeData3.getEpisodes().get(0),
                        castHolder.outer.outer.appConfig);
                dialog4.hide();
                break;
        }
    }
}
