package player;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/** Click listener of the movie panel's close button: hides the panel. */
public final class MovieCloseListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public MovieCloseListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.moviesPanel.setVisibility(View.GONE);
    }
}
