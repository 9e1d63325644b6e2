package player;

import static player.PanelViews.cancelUpNext;
import static player.PanelViews.toggle;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/** Click listener of the player's panels, by kind: 1 = the anime panel's toggle (flips the series panel), 2 = the anime up-next box's cancel button. */
public final class AnimeClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public AnimeClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            toggle(player.binding.seriesPanel);
        } else {
            cancelUpNext(player);
        }
    }
}
