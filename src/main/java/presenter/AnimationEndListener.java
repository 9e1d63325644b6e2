/*
 * Implements all three Animation.AnimationListener callbacks as empty bodies, so attaching it to
 * the fade leaves the animation's behaviour unchanged.
 */
package presenter;

import android.view.animation.Animation;

/** The listener of the player overlay's fade. */
public final class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
