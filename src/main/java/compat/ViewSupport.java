package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * AndroidX core's ViewCompat under the name the code uses: viewAnimations is its per-view animator map, Api21 its
 * nested-scrolling setter.
 */
public final class ViewSupport {

    public static final WeakHashMap<View, ViewAnimation> viewAnimations = new WeakHashMap<>();

    private ViewSupport() {
    }

    /** ViewCompat's API 21 calls. */
    public static final class Api21 {

        private Api21() {
        }

        public static void setNestedScrollingEnabled(View view, boolean enabled) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
    }
}
