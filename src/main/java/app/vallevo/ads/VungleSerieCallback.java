/*
 * Loads stream links for the stored episode and Movie source on the activity once a Vungle ad ends
 * through the three-argument onAdEnd. Every other callback, including the one-argument onAdEnd,
 * onAdRewarded and onError, is empty, so an ad error leaves the links unloaded.
 */
package app.vallevo.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.selsania.ui.vallevo.ValleVoActivity;

import model.ContentItem;
import model.Movie;

public final class VungleSerieCallback implements PlayAdCallback {
    public final ValleVoActivity activity;
    public final ContentItem episode;
    public final Movie source;

    public VungleSerieCallback(ContentItem contentItem, Movie movie, ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
        this.episode = contentItem;
        this.source = movie;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // The ad id and both boolean arguments are not read, so the same path runs whatever they
        // report; unlike VungleRewardCallback, no next ad is loaded here.
        int i = ValleVoActivity.defaultFlags;
        this.activity.loadStreamLinks(this.episode, this.source);
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException vungleException) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }
}
