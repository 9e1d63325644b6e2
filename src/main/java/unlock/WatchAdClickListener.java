/*
 * Routes one click to whichever rewarded-ad network the saved settings name. It compares the
 * settings' network string with each network's string resource in turn, and only the first match
 * runs; a value that matches none shows no ad. The owner and item fields are cast to the card
 * holder and the content entry on every click, so a listener built with other types throws a
 * ClassCastException. Each branch hands the holder and entry to that network's own listener, and
 * the dialog is dismissed after any branch, whether or not an ad appeared.
 */
package unlock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.selsania.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.AdSettings;
import ads.AppodealRewardListener;
import ads.InterstitialDismissListener;
import ads.IronSourceRewardListener;
import ads.RewardedAdCompletionListener;
import ads.RewardedFullScreenCallback;
import ads.UnityRewardedShower;
import ads.VunglePlayListener;
import app.listeners.AdClickListener;
import app.listeners.AdErrorListener;
import app.listeners.AdOpenedListener;
import app.vallevo.ads.AppnextCloseListener;
import model.ContentItem;
import settings.Settings;

/**
 * The "watch an ad to play" button of a history card's unlock dialog (pyplcheckout home adapters a_2's default builds
 * it with kind 4, the only kind the app builds: owner is the card, item its entry). The rewarded ad of the configured
 * network is shown, and that network's listener plays the entry once the ad has been watched; the dialog closes.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public WatchAdClickListener(int kind, Object owner, Object item, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the adapter, and the Activity casts below also need it to be an
        // Activity.
        AdSettings.CastAdapter holder = (AdSettings.CastAdapter) owner;
        ContentItem entry = (ContentItem) item;
        AdSettings adapter = holder.outer;
        Context context = adapter.context;
        Settings settings = adapter.settingsManager.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (context.getString(R.string.applovin).equals(network)) {
            // The MAX ad is created and loaded once per cast handler and then reused on later
            // clicks. If it isn't ready right after loadAd, nothing shows on this click.
            if (holder.castHandler.rewardedAd == null) {
                holder.castHandler.rewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitid(), (Activity) context);
                holder.castHandler.rewardedAd.loadAd();
            }
            if (holder.castHandler.rewardedAd.isReady()) {
                holder.castHandler.rewardedAd.showAd();
            }
            // Setting the listener replaces any earlier one, so the entry from the latest click is
            // the one the completion listener receives.
            holder.castHandler.rewardedAd.setListener(new RewardedAdCompletionListener(holder, entry));
        } else if (context.getString(R.string.vungle).equals(network)) {
            // Load and play run back to back on the same placement id. The load callback does
            // nothing, and only the play listener holds the holder and entry.
            Vungle.loadAd(settings.getVungleRewardedPlacementId(), new VunglePlayListener.EmptyLoadAdCallback());
            Vungle.playAd(settings.getVungleRewardedPlacementId(), new AdConfig(), new VunglePlayListener(holder, entry));
        } else if (context.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo(settings.getIronsourceRewardedId());
            IronSource.setRewardedVideoListener(new IronSourceRewardListener(holder, entry));
        } else if (context.getString(R.string.appnext).equals(network)) {
            RewardedVideo video = new RewardedVideo(context, settings.getAppnextRewardedId());
            video.loadAd();
            video.showAd();
            video.setOnAdOpenedCallback(new AdOpenedListener(2));
            video.setOnAdClickedCallback(new AdClickListener(2));
            // Only the close callback gets the holder and entry; the opened, clicked and error
            // callbacks get just a number.
            video.setOnAdClosedCallback(new AppnextCloseListener(holder, entry, 1));
            video.setOnAdErrorCallback(new AdErrorListener(1));
        } else if (context.getString(R.string.unityads).equals(network)) {
            // Only loading happens here, and the load listener holds the holder and entry, so any
            // showing follows from its callback.
            UnityAds.load(settings.getUnityRewardedPlacementId(), new UnityRewardedShower(holder, entry));
        } else if (context.getString(R.string.admob).equals(network)) {
            // AdMob needs an ad the adapter loaded earlier. With none, the user sees only a toast,
            // yet the dialog still closes.
            if (adapter.rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                adapter.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(holder));
                // The reward callback grants this entry through the holder, while the full-screen
                // callback gets only the holder.
                adapter.rewardedAd.show((Activity) context, reward -> holder.grantReward(entry));
            }
        } else if (context.getString(R.string.facebook).equals(network)) {
            InterstitialAd interstitialAd = new InterstitialAd(context, settings.getFacebookRewardedId());
            // The interstitial is only loaded here. Its listener also receives the ad itself, so
            // it can act once loading ends.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialDismissListener(holder, interstitialAd, entry)).build());
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.show((Activity) context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, entry));
        }
        dialog.dismiss();
    }
}
