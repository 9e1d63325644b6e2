/*
 * Bridges Appodeal rewarded-video callbacks to the app's reward listener. It acts only when a
 * video finishes, passing the stored media item to onRewarded, and it ignores every other event.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final MediaItem2 movie;
    public final AdsController.AdsCallback listener;

        public AppodealRewardCallback(AdsController.AdsCallback listener, MediaItem2 movie) {
            this.listener = listener;
            this.movie = movie;
        }

        @Override
        public void onRewardedVideoLoaded(boolean precache) {
        }

        @Override
        public void onRewardedVideoFailedToLoad() {
        }

        @Override
        public void onRewardedVideoShown() {
        }

        @Override
        public void onRewardedVideoShowFailed() {
        }

        @Override
        public void onRewardedVideoFinished(double amount, String name) {
            // Fires on finish whatever the reward amount or name, so the listener always gets the
            // movie captured at construction.
            this.listener.onRewarded(this.movie);
        }

        @Override
        public void onRewardedVideoClosed(boolean finished) {
        }

        @Override
        public void onRewardedVideoExpired() {
        }

        @Override
        public void onRewardedVideoClicked() {
        }
    }
