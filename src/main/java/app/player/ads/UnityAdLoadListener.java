/*
 * Shows a Unity Ads placement once the load finishes, and when the show completes it loads streams
 * for the stored movie through the view holder. The placement id comes from the adapter's ad
 * settings, not from the loaded placementId.
 */
package app.player.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Movie item;

    public UnityAdLoadListener(MovieListAdapter.MovieViewHolder owner, Movie item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
            // Show failure, start and click are ignored, so only a completed show reaches
            // loadStreams. The completion state is not checked, so a skipped show also continues.
            // The context must be an EasyPlexMainPlayer.
            UnityAds.show((EasyPlexMainPlayer) owner.outer.context, owner.outer.adConfig.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
                @Override
                public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                }

                @Override
                public final void onUnityAdsShowStart(String placementId) {

                }

                @Override
                public final void onUnityAdsShowClick(String placementId) {

                }

                @Override
                public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    owner.loadStreams(item);
                }
            });

    }

    /**
     * A failed load is dropped without loading streams.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
