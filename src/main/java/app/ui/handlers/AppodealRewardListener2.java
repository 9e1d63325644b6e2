/*
 * Starts playback once a rewarded video finishes under the Appodeal SDK. The constructor fixes the
 * media item, the host loader and a type string, and the finish callback sends the item to the
 * host's play method for that type. Every other callback is an empty override, so loading,
 * showing, clicking or closing the ad starts nothing.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.ui.handlers.EpisodeAdapter.EpisodesLoader;

import model.Movie;

public final class AppodealRewardListener2 implements RewardedVideoCallbacks {

    public final Movie media;
    public final String type;
    public final EpisodesLoader host;

    public AppodealRewardListener2(Movie media, EpisodesLoader host, String type) {
        this.host = host;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean precache) {}

    @Override
    public final void onRewardedVideoFailedToLoad() {}

    @Override
    public final void onRewardedVideoShown() {}

    @Override
    public final void onRewardedVideoShowFailed() {}

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // Type must be "streaming", "anime", "movie" or "serie". Any other value throws
        // IllegalStateException inside the SDK callback, and a null type throws
        // NullPointerException from the string switch.
        switch (type) {
            case "streaming":
                host.playStreaming(media);
                break;
            case "anime":
                host.playAnime(media);
                break;
            case "movie":
                host.playMovie(media);
                break;
            case "serie":
                host.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onRewardedVideoExpired() {}

    @Override
    public final void onRewardedVideoClicked() {}

    @Override
    public final void onRewardedVideoClosed(boolean finished) {}
}
