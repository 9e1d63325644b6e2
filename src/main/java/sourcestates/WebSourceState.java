package sourcestates;

import controller.PlayerController;
import states.PlayerCallback;

/** The controller shows the request's link in the screen's web view instead of ExoPlayer. */
public final class WebSourceState implements PlayerCallback {

    @Override
    public void onEnter(PlayerController controller) {
        controller.holder.player.setPlayWhenReady(false);
        controller.holder.webView.loadUrl(controller.playbackParams.link);
    }
}
