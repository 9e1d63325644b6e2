/*
 * Scroll listener that fades in a toolbar background as a scroll view moves. Mode 0 reads the
 * scroll position from an AnimeDetailsActivity's binding and also shows the movie title past the
 * threshold. Any other mode uses a NestedScrollView and Toolbar passed in directly.
 */
package app.listeners;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.selsania.ui.animes.AnimeDetailsActivity;

import model.Movie;

import ug.AppUtils;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int mode;
    public final Object target;
    public final KeyEvent.Callback source;

    public ScrollColorListener(KeyEvent.Callback callback, Object obj, int mode) {
        this.mode = mode;
        this.source = callback;
        this.target = obj;
    }

    @Override
    public void onScrollChanged() {
        // Below 256 px of scroll the scroll offset becomes the alpha of the bar colour.
        switch (this.mode) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.source;
                Movie movie = (Movie) this.target;
                int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
                int parseColor = Color.parseColor("#E6070707");
                if (scrollY < 256) {
                    // The mask keeps the RGB bits (0xFFFFFF) and ANDs the colour's alpha byte 0xE6
                    // with scrollY. For example, scrollY 100 (0x64) gives alpha 0x64, but 25
                    // (0x19) gives 0. At 256 or more, the colour keeps alpha 0xE6.
                    parseColor &= (scrollY << 24) | 16777215;
                    animeDetailsActivity.binding.toolbarTitle.setText("");
                    // Below the threshold the title is cleared and set GONE (8); at or above it
                    // the title is set and made VISIBLE (0).
                    animeDetailsActivity.binding.toolbarTitle.setVisibility(8);
                } else {
                    animeDetailsActivity.binding.toolbarTitle.setText(movie.getTitle());
                    animeDetailsActivity.binding.toolbarTitle.setVisibility(0);
                }
                animeDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
                return;
            default:
                // Any mode other than 0 expects a NestedScrollView source and a Toolbar target;
                // other types throw ClassCastException.
                View nestedScrollView = (NestedScrollView) this.source;
                View toolbar = (Toolbar) this.target;
                int defaultValue = AppUtils.DEFAULT_VALUE;
                int toolbarScrollY = nestedScrollView.getScrollY();
                int parseColor2 = Color.parseColor("#E6070707");
                if (toolbarScrollY < 256) {
                    parseColor2 &= (toolbarScrollY << 24) | 16777215;
                }
                toolbar.setBackgroundColor(parseColor2);
                return;
        }
    }
}
