/*
 * Movie-list counterpart of AdMobLoadCallback. It shows a loaded Google Mobile Ads interstitial on
 * the adapter's context and attaches a FullScreenAdCallback2 built from this callback to handle
 * what follows. Load failures are ignored.
 */
package app.player.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Movie item;

    public InterstitialLoadCallback2(MovieListAdapter.MovieViewHolder owner, Movie item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd mInterstitialAd = (InterstitialAd) obj;

        // The adapter's context must be an EasyPlexMainPlayer, or the cast throws before the
        // content callback is set.
        mInterstitialAd.show((EasyPlexMainPlayer) owner.outer.context);

        mInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback2(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

    }
}
