/*
 * Vungle play callback for a live TV row. Only the three-argument onAdEnd has a body, and it plays
 * the captured item through LiveTvAdapter. Start, click, error, view, reward and the
 * single-argument end events all do nothing.
 */
package app.player.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import model.Movie;

public final class VunglePlayCallback2 implements PlayAdCallback {
   public final LiveTvAdapter.LiveTvViewHolder holder;
   /**
    * The item handed to LiveTvAdapter.playLiveTv when the ad ends.
    */
   public final Movie movie;

   public VunglePlayCallback2(LiveTvAdapter.LiveTvViewHolder holder, Movie movie) {
      super();
      this.holder = holder;
      this.movie = movie;
   }

   @Override
   public final void creativeId(String creativeId) {
   }

   @Override
   public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
      // Plays whether or not the ad was completed or clicked.
      LiveTvAdapter.playLiveTv(this.holder.outer(),this.movie);
   }

   @Override
   public final void onAdStart(String placementId) {
   }

   @Override
   public final void onAdEnd(String placementId) {
   }

   @Override
   public final void onAdClick(String placementId) {
   }

   @Override
   public final void onError(String placementId, VungleException exception) {
   }

   @Override
   public final void onAdViewed(String placementId) {
   }

   @Override
   public final void onAdLeftApplication(String placementId) {
   }

   @Override
   public final void onAdRewarded(String placementId) {
   }

   ////////////////////////// NOTES //////////////////////////
   // That's live tv adapter vungle play callback
}
