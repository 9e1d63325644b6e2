package app.player.controls;

import android.view.View;

/**
 * Forwards clicks to the secondary listener, passing the secondary view.
 */
public final class SecondaryDelegateClickListener implements View.OnClickListener {
    public final PlayerBinding controls;

    @Override
    public final void onClick(View view) {
        // The secondary view is passed instead of the clicked one, so the listener always receives
        // that view.
        this.controls.secondaryListener.onClick(this.controls.secondaryView);
    }

    public SecondaryDelegateClickListener(PlayerBinding controls) {
        this.controls = controls;
    }
}
