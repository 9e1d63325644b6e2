package app.player.controls;

import android.view.View;

/**
 * Forwards clicks to the primary listener, passing the primary view.
 */
public final class PrimaryDelegateClickListener implements View.OnClickListener {

    public final PlayerBinding controls;

    @Override
    public final void onClick(View view) {
        // The primary view is passed instead of the clicked one, so the listener always receives
        // that view.
        this.controls.primaryListener.onClick(this.controls.primaryView);
    }

    public PrimaryDelegateClickListener(PlayerBinding controls) {
        this.controls = controls;
    }
}
