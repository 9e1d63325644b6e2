package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback for the episode list's interstitial ad. When the ad closes or fails to show, it clears
 * the shared interstitialAd field on the owning fragment so a used ad is not shown a second time.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {
   public final EpisodeListFragment.EpisodeListAdapter owner;


   public InterstitialAdCallback(EpisodeListFragment.EpisodeListAdapter owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      EpisodeListFragment.EpisodeListAdapter adapter = this.owner;
      // The field is cleared before reloadAd, so the reload starts from an empty slot.
      adapter.outer.interstitialAd = null;
      adapter.reloadAd();
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
      super.onAdFailedToShowFullScreenContent(adError);
      // Unlike the dismissed path, no reload is requested here, so the field stays null after a
      // failed show.
      this.owner.outer.interstitialAd = null;
   }

   @Override
   public final void onAdShowedFullScreenContent() {
   }
}
