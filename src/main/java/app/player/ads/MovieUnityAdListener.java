/*
 * Shows a Unity interstitial as soon as one loads, then starts the live TV channel through
 * LiveTvAdapter.playLiveTv once showing completes. Load and show failures do nothing, so the
 * channel does not start in those cases.
 */
package app.player.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class MovieUnityAdListener implements IUnityAdsLoadListener {
        public final LiveTvAdapter owner;
        public final Movie movie;

        public MovieUnityAdListener(LiveTvAdapter adapterOwner, Movie item) {
            owner = adapterOwner;
            movie = item;
        }

        @Override
        public final void onUnityAdsAdLoaded(String placementId) {
            // The placement shown is the one from settings, not the placementId passed in, and
            // owner.context must be the EasyPlexMainPlayer activity for the cast.
            UnityAds.show((EasyPlexMainPlayer) owner.context, owner.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
                @Override
                public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

                @Override
                public final void onUnityAdsShowStart(String placementId) {}

                @Override
                public final void onUnityAdsShowClick(String placementId) {}

                @Override
                public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    LiveTvAdapter.playLiveTv(owner, movie);
                }
            });
        }

        @Override
        public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
    }
