/*
 * Recomputes the toolbar's background colour and title on every scroll change of the series
 * screen's scroll view. The cut-off is a scroll offset of 256: below it, an alpha derived from the
 * offset is applied and the title is blanked; from 256 on, the colour keeps its full alpha.
 */
package listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selsania.ui.vallevo.ValleVoActivity;

import model.Movie;

/**
 * The series screen's toolbar on scroll: it fades in with the scroll offset and shows the title once fully drawn.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ValleVoActivity activity;
    public final Movie serie;

    public ScrollChangedListener(ValleVoActivity activity, Movie serie) {
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // The base colour's alpha is 0xE6 (230), and the mask ANDs it with the offset in the
            // top byte. For scrollY 100 (0x64), 0xE6 & 0x64 = 0x64, giving alpha 100. For scrollY
            // 25 (0x19), the AND gives 0, so the toolbar is transparent.
            color &= (scrollY << 24) | 0xFFFFFF;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(serie.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
