/*
 * Applovin MAX rewarded ad listener that unlocks a movie for the holder once the video completes,
 * then requests the next rewarded ad. Every other callback is empty, so load or display failures
 * unlock nothing.
 */
package app.search;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.Movie;

public final class RewardedAdListener implements MaxRewardedAdListener {
   public final String type;
   public final Movie movie;
   public final LibraryPresenter.LibraryHolder holder;

   @Override
   public final void onAdClicked(MaxAd ad) {
   }

   @Override
   public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
   }

   @Override
   public final void onAdDisplayed(MaxAd ad) {
   }

   @Override
   public final void onAdHidden(MaxAd ad) {
   }

   @Override
   public final void onAdLoadFailed(String adUnitId, MaxError error) {
   }

   @Override
   public final void onAdLoaded(MaxAd ad) {
   }

   @Override
   public final void onRewardedVideoCompleted(MaxAd ad) {
      // type selects the unlock: "0" is free, "1" premium and "2" download; any other string
      // unlocks nothing but still reloads the ad.
      if ("0".equals(this.type)) {
         this.holder.unlockFree(this.movie);
      } else if ("1".equals(this.type)) {
         this.holder.unlockPremium(this.movie);
      } else if ("2".equals(this.type)) {
         this.holder.unlockDownload(this.movie);
      }

      // Reloads after every completion so another rewarded ad is ready for the next unlock.
      this.holder.presenter.rewardedAdLoader.loadAd();
   }

   @Override
   public final void onRewardedVideoStarted(MaxAd ad) {
   }

   @Override
   public final void onUserRewarded(MaxAd ad, MaxReward reward) {
   }

   public RewardedAdListener(final Movie movie, final LibraryPresenter.LibraryHolder holder, final String type) {
      this.holder = holder;
      this.type = type;
      this.movie = movie;
   }
}
