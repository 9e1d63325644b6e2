package toggle;

/**
 * An expanded/collapsed state that a control flips.
 */
public final class ToggleState {
    public boolean expanded;

    public void expand() {
        expanded = true;
    }

    public void collapse() {
        expanded = false;
    }
}
