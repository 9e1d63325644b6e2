/*
 * Shows a loaded Unity rewarded ad and plays the episode afterwards. Once the ad loads, it shows
 * the placement from the adapter fragment's settings; when the show completes, it calls the
 * adapter's onEpisodeClicked with the stored episode and position. Load failures, show failures,
 * starts and clicks do nothing, so the episode plays only after a show completes.
 */
package app.ui.handlers;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.base.BaseActivity;

import media.MediaItem2;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeListFragment.EpisodeListAdapter holder;
    public final MediaItem2 movie;
    public final int position;

    public UnityAdLoadListener(EpisodeListFragment.EpisodeListAdapter episodeListAdapter, MediaItem2 episode, int position) {
        holder = episodeListAdapter;
        this.movie = episode;
        this.position = position;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String p0, UnityAds.UnityAdsLoadError p1, String p2) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String mPlacementId) {
        // The placement shown comes from the settings, not from mPlacementId. The fragment context
        // must be a BaseActivity for the cast.
        UnityAds.show((BaseActivity) holder.fragment.context, holder.fragment.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(String p0) {
            }

            @Override
            public final void onUnityAdsShowClick(String p0) {
            }

            @Override
            public final void onUnityAdsShowFailure(String p0, UnityAds.UnityAdsShowError p1, String p2) {
            }

            @Override
            public final void onUnityAdsShowComplete(String p0, UnityAds.UnityAdsShowCompletionState p1) {
                EpisodeListFragment.EpisodeListAdapter adapter = holder;
                MediaItem2 episode = movie;
                int itemPosition = position;
                int defaultType = EpisodeListFragment.EpisodeListAdapter.DEFAULT_TYPE;
                adapter.onEpisodeClicked(episode, itemPosition);
            }
        });
    }
}
