/*
 * Google Mobile Ads load callback for an episode interstitial. A loaded ad is shown on the player
 * activity at once, and its full-screen events go to AdFullScreenCallback, which receives this
 * object with its stored episode, position and context.
 */
package app.player.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final OrientationHelper.AdBannerFlags bannerFlags;
    public final Context context;
    public final episodes.Episode episode;
    public final int isLink;
    public final OrientationHelper.AdBannerFlags owner;
    public final int index;

    /**
     * isLink is stored twice, as isLink and index, and bannerFlags twice, as bannerFlags and
     * owner.
     */
    public InterstitialLoadCallback(int isLink, Context context, episodes.Episode episode, OrientationHelper.AdBannerFlags bannerFlags) {
        this.bannerFlags = bannerFlags;
        this.context = context;
        this.episode = episode;
        this.isLink = isLink;
        this.owner = bannerFlags;
        this.index = isLink;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.bannerFlags.this$0.getClass();
        // The context is cast to the player activity, so this callback must be created with that
        // activity.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.bannerFlags.this$0.getClass();
    }
}
