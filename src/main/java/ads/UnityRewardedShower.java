/*
 * Load listener that shows the rewarded placement from the settings once a Unity ad has loaded. It
 * uses the host context cast to BaseActivity and plays the stored item through the adapter when
 * the show completes. Failures to load or to show are ignored, so in those cases this listener
 * never plays the item.
 */
package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.base.BaseActivity;

import model.ContentItem;

/**
 * Shows a Unity rewarded ad after loading completes.
 */
public final class UnityRewardedShower implements IUnityAdsLoadListener {
    public final AdSettings.CastAdapter host;
    public final ContentItem item;

    public UnityRewardedShower(AdSettings.CastAdapter host, ContentItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // The host context must be a BaseActivity. Any other context throws ClassCastException
        // here.
        UnityAds.show(
                (BaseActivity) host.host.context,
                host.host.settingsManager.getSettings().getUnityRewardedPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String s,
                                                      UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                        // no-op
                    }

                    @Override
                    public void onUnityAdsShowStart(String s) {
                        // no-op
                    }

                    @Override
                    public void onUnityAdsShowClick(String s) {
                        // no-op
                    }

                    @Override
                    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                        host.playItem(item);
                    }
                });
    }

    /**
     * A failed load shows nothing and does not play the item.
     */
    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // no-op
    }
}
