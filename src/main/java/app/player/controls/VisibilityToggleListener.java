/*
 * Reads controls.expandable.toggleState at click time and calls collapse when its expanded flag is
 * set, expand otherwise. Repeated clicks alternate only if those calls update the flag.
 */
package app.player.controls;

import android.view.View;

/**
 * Switches the player's toggle state between expanded and collapsed.
 */
public final class VisibilityToggleListener implements View.OnClickListener {
    public final PlayerBinding controls;

    @Override
    public final void onClick(View view) {
        toggle.ToggleState state = this.controls.expandable.toggleState;
        if (state.expanded) {
            state.collapse();
        } else {
            state.expand();
        }
    }

    public VisibilityToggleListener(PlayerBinding controls) {
        this.controls = controls;
    }
}
