/*
 * Shows a Google Mobile Ads interstitial once it loads, then hands the episode to playback.
 * FullScreenAdCallback reads this object's fields and calls the view holder's playEpisode when the
 * ad is dismissed. A failed load is ignored, so playback does not start from this path.
 */
package app.player.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final Episode item;
    public final int requestCode;

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd mInterstitialAd = (InterstitialAd) obj;
        // The stored context must be an EasyPlexMainPlayer, or this cast throws before the content
        // callback is attached.
        mInterstitialAd.show((EasyPlexMainPlayer) this.context);

        ((InterstitialAd) obj).setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    public AdMobLoadCallback(int requestCode, Context context, Episode item, EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

    }
}
