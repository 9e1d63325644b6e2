/*
 * Shows a Unity ad once it loads and then starts playback. On load it calls UnityAds.show with the
 * placement id from the adapter's app config; when the show completes, fromDialog picks between
 * the row holder's playSource with the episode and position, and EpisodeAdapter.playEpisode with
 * the adapter and episode. Load failure, show failure, start and click handlers are empty, so in
 * those cases nothing here starts playback.
 */
package app.listeners;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.animes.AnimeDetailsActivity;

import episodes.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final boolean fromDialog;
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Episode media;
    public final int position;

    public UnityAdLoadListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean fromDialog, Episode episode, int position) {
        this.host = episodeViewHolder;
        this.fromDialog = fromDialog;
        this.media = episode;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The adapter's activity must be an AnimeDetailsActivity, or this cast throws
        // ClassCastException.
        UnityAds.show((AnimeDetailsActivity) this.host.outer.activity, this.host.outer.appConfig.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
                // The completion state is not read, so a skipped ad starts playback the same as a
                // finished one.
                if (UnityAdLoadListener.this.fromDialog) {
                    EpisodeAdapter.EpisodeViewHolder episodeViewHolder = UnityAdLoadListener.this.host;
                    Episode episode = UnityAdLoadListener.this.media;
                    int position = UnityAdLoadListener.this.position;
                    int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                    episodeViewHolder.playSource(episode, position);
                    return;
                }
                // This path ignores position.
                EpisodeAdapter.playEpisode(UnityAdLoadListener.this.host.outer, UnityAdLoadListener.this.media);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError showError, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError loadError, String message) {
    }
}
