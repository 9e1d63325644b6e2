package compat;

/**
 * AndroidX core's ViewPropertyAnimatorCompat under the name the code uses (the value type of ViewSupport.viewAnimations).
 */
public final class ViewAnimation {

    private ViewAnimation() {
    }
}
