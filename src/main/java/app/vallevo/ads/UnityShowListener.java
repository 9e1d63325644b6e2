/*
 * Loads stream links for the stored episode and Movie source on the activity once a Unity ad
 * finishes showing. The start, click and failure callbacks are empty, so a failed show leaves the
 * links unloaded.
 */
package app.vallevo.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.vallevo.ValleVoActivity;

import model.ContentItem;
import model.Movie;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final ValleVoActivity activity;
    public final ContentItem episode;
    public final Movie source;

    public UnityShowListener(ContentItem contentItem, Movie movie, ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
        this.episode = contentItem;
        this.source = movie;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad leads to playback just like one
        // that was fully watched.
        int i = ValleVoActivity.defaultFlags;
        this.activity.loadStreamLinks(this.episode, this.source);
    }
}
