package app.player;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext's interstitial error callback of the player (DialogActionListener 3): an ad that fails is ignored, as
 * app.player.AdErrorListener does.
 */
public final class AdErrorCallback implements OnAdError {
    public final int kind;

    public AdErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
    }
}
