package utils;

import android.view.View;

/**
 * Entrance animation of list items: the item fades in (type 1) or rises from below while fading in (other types).
 * Items bound at their first showing pass their position, so they come in one after another; -1 (after a scroll)
 * animates the item at once.
 */
public final class AnimationHelper {

    private static final long DURATION = 300;
    private static final long STEP = 100;

    private AnimationHelper() {
    }

    public static void animateItem(View view, int position, int type) {
        long delay = position < 0 ? 0 : position * STEP;
        view.setAlpha(0f);
        if (type == 1) {
            view.animate().alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
        } else {
            view.setTranslationY(view.getResources().getDisplayMetrics().density * 80);
            view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(DURATION).start();
        }
    }

    public static void animate(View view, int position, int type) {
        animateItem(view, position, type);
    }
}
