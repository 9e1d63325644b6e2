package app.ui.series;

import com.appnext.core.callbacks.OnAdError;

/** Appnext's rewarded-video failed callback of the series screen's unlock: nothing to do. */
public final class SerieAdErrorCallback implements OnAdError {
    @Override
    public void adError(String error) {
    }
}
