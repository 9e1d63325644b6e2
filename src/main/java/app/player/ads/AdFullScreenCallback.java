/*
 * Resumes episode playback once a full-screen ad closes: the dismissal callback takes the episode,
 * index and context held by the InterstitialLoadCallback it was built with and hands them to that
 * callback's owner.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdFullScreenCallback extends FullScreenContentCallback {
        public final InterstitialLoadCallback parent;

        public AdFullScreenCallback(InterstitialLoadCallback loadCallback) {
            parent = loadCallback;
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            Logger.tree.log("The ad was dismissed.", new Object[0]);
            InterstitialLoadCallback callback = parent;
            callback.owner.playEpisode(callback.episode, callback.index, callback.context);
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            Logger.tree.log("The ad was shown.", new Object[0]);
        }
    }
