package player;

import static player.PanelViews.toggle;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/** Click listener of the player's panels, by kind: 0 = the series panel's close button, 1 = the live channels panel's toggle (flips the panel). */
public final class SeriesCloseListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public SeriesCloseListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            player.binding.seriesPanel.setVisibility(View.GONE);
        } else {
            toggle(player.binding.streamingPanel);
        }
    }
}
