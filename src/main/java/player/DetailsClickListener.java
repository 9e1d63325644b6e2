package player;

import static player.PanelViews.cancelUpNext;
import static player.PanelViews.toggle;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/** Click listener of the player's panels, by kind: 1 = the details panel's toggle (flips the panel), 2 = the up-next box's cancel button. */
public final class DetailsClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public DetailsClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            toggle(player.binding.detailsPanel);
        } else {
            cancelUpNext(player);
        }
    }
}
