/*
 * Grants the reward after a Unity ad is shown by calling the activity's onAdRewarded with the item
 * and movie fixed at construction. The click, start and failure callbacks have empty bodies, so a
 * failed show grants nothing.
 */
package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.animes.AnimeDetailsActivity;
import model.ContentItem;
import model.Movie;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final ContentItem item;
    public final Movie source;

    @Override
    public final void onUnityAdsShowClick(String placementId) {}

    /**
     * Parameters come in item, source, activity order, the same as in RewardedVideoListener2.
     */
    public UnityAdsShowListener(ContentItem item,
                                Movie source,
                                AnimeDetailsActivity activity) {
        this.activity = activity;
        this.item = item;
        this.source = source;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }

    @Override
    public final void onUnityAdsShowStart(String placementId) {}

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        int i = AnimeDetailsActivity.REQUEST_CODE;
        activity.onAdRewarded(item, source);
    }
}
