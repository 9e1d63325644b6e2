/*
 * Shows a Unity interstitial once one loads, then plays the stored episode at its position through
 * the EpisodePlayer callback. The placement comes from callback.outer.settings rather than the
 * loaded placementId. Load and show failures do nothing, so the episode does not start in those
 * cases.
 */
package app.player.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class RewardUnityAdListener implements IUnityAdsLoadListener {
        public final AuthState.EpisodePlayer callback;
        public final Context context;
        public final Episode item;
        public final int position;

        /**
         * Parameter order differs from field order: position comes first and the player last.
         */
        public RewardUnityAdListener(int position, Context context, Episode item, AuthState.EpisodePlayer player) {
            callback = player;
            this.context = context;
            this.item = item;
            this.position = position;
        }

        @Override
        public final void onUnityAdsAdLoaded(String placementId) {
            // The context must be the EasyPlexMainPlayer activity, since UnityAds.show receives it
            // through a cast.
            UnityAds.show((EasyPlexMainPlayer) context, callback.outer.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
                @Override
                public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

                @Override
                public final void onUnityAdsShowStart(String placementId) {}

                @Override
                public final void onUnityAdsShowClick(String placementId) {}

                @Override
                public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    // Any completion state, skipped or completed, plays the episode with the
                    // stored context.
                    callback.playEpisode(item, position, context);
                }
            });
        }

        @Override
        public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
    }
