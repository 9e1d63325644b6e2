/*
 * Runs when an Appnext ad closes and resumes the action that the ad was gating for one episode.
 * Depending on the useAd flag captured at construction, it either reopens the episode through the
 * owner's openAfterAd or starts its download on the owner's fragment.
 */
package app.vallevo.ads;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final AnimeFragment.AdRewardFlags owner;
    public final boolean useAd;
    public final Episode media;
    public final int index;

    public AppnextAdClosedListener(AnimeFragment.AdRewardFlags owner,
                                   boolean useAd,
                                   Episode media,
                                   int index) {
        this.owner = owner;
        this.useAd = useAd;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        // Closing the ad triggers the action whether or not the ad was watched to the end.
        if (useAd) {
            owner.openAfterAd(media, index);
        } else {
            AnimeFragment.startDownload(owner.fragment, media);
        }
    }
}
