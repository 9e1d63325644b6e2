package app.ui.series;

import com.appnext.core.callbacks.OnAdLoaded;

/** Appnext's rewarded-video loaded callback of the series screen's unlock: nothing to do. */
public final class SerieAdLoadedCallback implements OnAdLoaded {
    @Override
    public void adLoaded(String bannerId, com.appnext.core.AppnextAdCreativeType creativeType) {
    }
}
