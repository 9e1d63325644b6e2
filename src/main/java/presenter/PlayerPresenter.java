package presenter;

import android.content.Context;
import android.view.LayoutInflater;

import bindings.PlayerViewBinder;
import viewstate.PlayerUiModel;

/** The player's overlay: its views bound to the screen's state. */
public final class PlayerPresenter {

    public PlayerUiModel uiModel;
    public final PlayerViewBinder binding;

    public PlayerPresenter(Context context) {
        binding = PlayerViewBinder.inflate(LayoutInflater.from(context));
    }
}
