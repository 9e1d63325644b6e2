package player;

import static player.PanelViews.toggle;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/** Click listener of the player's panels, by kind: 0 = the series panel's toggle (flips the panel), 1 = the live channels panel's close button. */
public final class SeriesClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public SeriesClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            toggle(player.binding.seriesPanel);
        } else {
            player.binding.streamingPanel.setVisibility(View.GONE);
        }
    }
}
