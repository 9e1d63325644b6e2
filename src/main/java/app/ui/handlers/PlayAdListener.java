/*
 * Continues playback once an ad ends. The three-argument onAdEnd sends a serie to the episode
 * holder's onEpisodeClicked with the stored position, and any other type to loadStreamInfo. Every
 * other callback, including the two-argument onAdEnd and onError, does nothing.
 */
package app.ui.handlers;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class PlayAdListener implements PlayAdCallback {

    public final MediaItem2 media;
    public final EpisodeAdapter2.EpisodeViewHolder callback;
    public final int position;
    public final String type;

    public PlayAdListener(int position, MediaItem2 media, EpisodeAdapter2.EpisodeViewHolder callback, String type) {
        this.callback = callback;
        this.type = type;
        this.media = media;
        this.position = position;
    }

    @Override public void onAdStart(String placementReferenceId) {}

    @Override public void onAdEnd(String placementReferenceId) {}

    @Override
    public void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked) {
        if (type.equals("serie")) {
            callback.onEpisodeClicked(media, position);
        } else {
            callback.loadStreamInfo(media);
        }
    }

    @Override public void onAdClick(String placementReferenceId) {}
    @Override public void onAdViewed(String placementReferenceId) {}
    @Override public void onAdLeftApplication(String final_placement_reference_id) {}
    @Override public void onAdRewarded(String placementReferenceId) {}
    @Override public void onError(String placementReferenceId, VungleException throwable) {}
    @Override public void creativeId(String creativeId) {}
}
