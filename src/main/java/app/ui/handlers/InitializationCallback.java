/*
 * Answers the ad SDK's initialization-finished callback by reading one static value chosen by
 * type; the list passed in is not read.
 */
package app.ui.handlers;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.selsania.ui.vallevo.ValleVoActivity;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    public final int type;

    public InitializationCallback(int i) {
        this.type = i;
    }

    @Override
    public final void onInitializationFinished(List list) {
        // Type 0 reads the episode loader's value; every other type reads the activity's default
        // flags.
        switch (this.type) {
            case 0: {
                int value = EpisodeAdapter.EpisodesLoader.value;
                return;
            }
            default: {
                int flags = ValleVoActivity.defaultFlags;
                return;
            }
        }
    }
}
