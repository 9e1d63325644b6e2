/*
 * Holds the player overlay's views, looked up once by id on an inflated root, and shows a
 * PlayerUiModel's media name in the title.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selsania.R;

import viewstate.PlayerUiModel;

/** The player overlay's views (layout player_overlay): a fading cover with the playing title. */
public final class PlayerViewBinder {

    public final View root;
    public final View overlay;
    public final TextView title;
    public PlayerUiModel uiModel;

    public PlayerViewBinder(View root) {
        this.root = root;
        overlay = root.findViewById(R.id.player_overlay_cover);
        title = root.findViewById(R.id.player_overlay_title);
    }

    public static PlayerViewBinder inflate(LayoutInflater inflater) {
        // The root is inflated unattached, with no parent layout params, so the caller must add it
        // to a view group.
        return new PlayerViewBinder(inflater.inflate(R.layout.player_overlay, null, false));
    }

    public void setUiModel(PlayerUiModel model) {
        uiModel = model;
        // The name is copied once, so a later change to the model shows only after another
        // setUiModel call.
        title.setText(model.getMediaName());
    }
}
