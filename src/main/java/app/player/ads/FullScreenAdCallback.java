/*
 * Reacts to full-screen events of the interstitial loaded by AdMobLoadCallback. Showing and
 * dismissal are both logged, and dismissal also plays the episode held by that callback.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback owner;

    public FullScreenAdCallback(AdMobLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobLoadCallback callback = owner;
            Object[] args = new Object[0];
            Logger.instance.log("The ad was dismissed.", args);

            // Playback begins only at dismissal, so the episode does not start behind the ad.
            callback.owner.playEpisode(callback.item, callback.requestCode, callback.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        Logger.instance.log("The ad was shown.", args);
    }
}
