package callbacks;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Appnext's video-ended callback of a rewarded video (app.listeners.PlayerChoiceClickListener, kind 23): the content is
 * unlocked when the ad closes, so nothing happens here.
 */
public final class VideoEndedListener implements OnVideoEnded {
    public final int kind;

    public VideoEndedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
    }
}
