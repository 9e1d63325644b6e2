package animators;

/** Animates the player's control buttons in and out. */
public final class ControlsAnimator {
}
