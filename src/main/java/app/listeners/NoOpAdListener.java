/*
 * Gives an AdListener whose four callbacks for load, error, click and logged impression all return
 * at once, so registering it ignores every ad event.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * No-op {@link AdListener} — all methods intentionally empty.
 */
public final class NoOpAdListener implements AdListener {

    @Override public final void onAdLoaded   (Ad ad)              { }
    @Override public final void onError      (Ad ad, AdError err) { }
    @Override public final void onAdClicked  (Ad ad)              { }
    @Override public final void onLoggingImpression(Ad ad)        { }
}
