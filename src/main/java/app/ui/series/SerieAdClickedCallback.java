package app.ui.series;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext's rewarded-video clicked callback of the series screen's unlock: nothing to do. */
public final class SerieAdClickedCallback implements OnAdClicked {
    @Override
    public void adClicked() {
    }
}
