package player;

import static player.PanelViews.cancelUpNext;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/** Click listener of the player's panels, by kind: 0 = the anime panel's close button, 1 = the episode up-next box's cancel button. */
public final class EpisodeClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public EpisodeClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            player.binding.seriesPanel.setVisibility(View.GONE);
        } else {
            cancelUpNext(player);
        }
    }
}
