/*
 * Episode version of the Unity Ads flow. After the placement loads it is shown on the stored
 * context, and a completed show calls the view holder's playEpisode with the stored episode,
 * request code and context. The placement id is read from the adapter's settingsProvider, not from
 * the loaded placementId argument.
 */
package app.player.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Context context;
    /**
     * Holds the episode that playEpisode receives once the show completes.
     */
    public final Episode callbackHolder;
    public final int requestCode;

    public UnityInterstitialLoadListener(int requestCode, Context context, Episode callbackHolder, EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.context = context;
        this.callbackHolder = callbackHolder;
        this.requestCode = requestCode;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
            // The context must be an EasyPlexMainPlayer for this cast. The anonymous show listener
            // reads owner, callbackHolder, requestCode and context from this enclosing object.
            UnityAds.show((EasyPlexMainPlayer) context, owner.outer.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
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
                    // Runs for any completion state the library reports, not only a finished view.
                    owner.playEpisode(callbackHolder, requestCode, context);
                }
            });
    }

    /**
     * A failed load is dropped, so the episode does not play from this listener.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
