package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.animes.AnimeDetailsActivity;

import model.ContentItem;
import model.Movie;

/**
 * Unity Ads show listener of the anime screen's rewarded episode (PlaybackClickListener 0): the episode plays when the
 * show completes; a show failure does nothing.
 */
public final class UnityRewardedShowListener implements IUnityAdsShowListener {
    public final ContentItem episode;
    public final Movie source;
    public final AnimeDetailsActivity activity;

    public UnityRewardedShowListener(ContentItem contentItem, Movie movie, AnimeDetailsActivity activity) {
        this.episode = contentItem;
        this.source = movie;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.onAdRewarded(episode, source);
    }
}
