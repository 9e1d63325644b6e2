/*
 * Plays a Unity ad for an episode row, then resumes playback for the item that asked for it. The
 * constructor stores the holder, media type, item and position so the show callback can call back
 * into the same view holder. When the ad finishes, media type "serie" goes through the holder's
 * episode-click path with the item and position. Any other type loads stream info directly. Load
 * failures and show failures are ignored, so in those cases nothing plays.
 */
package app.ui.handlers;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.base.BaseActivity;

import media.MediaItem2;

public final class AdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final String mediaType;
    public final MediaItem2 item;
    public final int position;

    public AdLoadListener(int position, MediaItem2 mediaItem2, EpisodeAdapter2.EpisodeViewHolder episodeViewHolder, String mediaType) {
        this.holder = episodeViewHolder;
        this.mediaType = mediaType;
        this.item = mediaItem2;
        this.position = position;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {
        // UnityAds.show needs an activity, so the holder's outer context is cast to BaseActivity;
        // a context of any other type throws ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) this.holder.outer.context;
        UnityAds.show(baseActivity, this.holder.outer.adConfig.getSettings().getUnityAdUnitId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so a skipped ad resumes playback just like
                // a fully watched one; the comparison is case-sensitive, so "Serie" takes the else
                // branch.
                if (AdLoadListener.this.mediaType.equals("serie")) {
                    AdLoadListener.this.holder.onEpisodeClicked(AdLoadListener.this.item, AdLoadListener.this.position);
                } else {
                    AdLoadListener.this.holder.loadStreamInfo(AdLoadListener.this.item);
                }
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String str2) {
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
