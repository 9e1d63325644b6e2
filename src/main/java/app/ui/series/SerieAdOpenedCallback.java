package app.ui.series;

import com.appnext.core.callbacks.OnAdOpened;

/** Appnext's rewarded-video opened callback of the series screen's unlock: nothing to do. */
public final class SerieAdOpenedCallback implements OnAdOpened {
    @Override
    public void adOpened() {
    }
}
