package utils;

import android.animation.AnimatorListenerAdapter;

/** The listener of the player's slide-in animations (they need no end action). */
public final class SlideAnimatorListener extends AnimatorListenerAdapter {
}
