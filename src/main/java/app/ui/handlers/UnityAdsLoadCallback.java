/*
 * Once a Unity ad has loaded, shows it in the adapter's activity under the placement id from
 * settings. When the show completes, it calls the loader's play method chosen by the type string.
 * Load failures and show failure, start or click do nothing, so playback follows only a show
 * completion. The adapter context must be a BaseActivity, or the cast throws.
 */
package app.ui.handlers;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.base.BaseActivity;

import model.Movie;

public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodesLoader owner;
    public final String type;
    public final Movie movie;

    public UnityAdsLoadCallback(Movie movie, EpisodeAdapter.EpisodesLoader loader, String type) {
        this.owner = loader;
        this.type = type;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown comes from the current settings, not from the placementId argument
        // that reported the load.
        UnityAds.show(
                (BaseActivity) this.owner.adapter.context,
                this.owner.adapter.settingsStore.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override // com.unity3d.ads.IUnityAdsShowListener
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        String str = UnityAdsLoadCallback.this.type;
                        // getClass() makes a null type throw NullPointerException before the
                        // switch is reached.
                        str.getClass();
                        // Each known type calls its own play method with the stored movie; for
                        // example "serie" calls playSeries(movie).
                        switch (str) {
                            case "streaming":
                                UnityAdsLoadCallback.this.owner.playStream(UnityAdsLoadCallback.this.movie);
                                return;
                            case "serie":
                                UnityAdsLoadCallback.this.owner.playSeries(UnityAdsLoadCallback.this.movie);
                                return;
                            case "movie":
                                UnityAdsLoadCallback.this.owner.playMovie(UnityAdsLoadCallback.this.movie);
                                return;
                            case "anime":
                                UnityAdsLoadCallback.this.owner.playAnime(UnityAdsLoadCallback.this.movie);
                                return;
                            default:
                                // Any other type, such as "series", throws IllegalStateException
                                // from inside the ad callback.
                                throw new IllegalStateException("Unexpected value: " + UnityAdsLoadCallback.this.type);
                        }
                    }

                    @Override // com.unity3d.ads.IUnityAdsShowListener
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    }

                    @Override // com.unity3d.ads.IUnityAdsShowListener
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override // com.unity3d.ads.IUnityAdsShowListener
                    public void onUnityAdsShowClick(String placementId) {
                    }
                }
        );
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
