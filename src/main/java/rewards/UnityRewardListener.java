/*
 * Plays the held title on the held details screen after a Unity rewarded ad has finished showing,
 * but only if the viewer watched it through.
 */
package rewards;

import com.selsania.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.Movie;

/**
 * The Unity rewarded ad of a channel's details: a completed (not skipped) show plays the channel.
 */
public final class UnityRewardListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final Movie movie;

    public UnityRewardListener(StreamingetailsActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // A SKIPPED completion state fails this check, so skipping the ad never starts the stream.
        // Show failures, starts and clicks are ignored.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.startStream(movie);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
