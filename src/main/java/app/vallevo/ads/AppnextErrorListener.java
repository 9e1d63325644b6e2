/*
 * Reports an Appnext ad error to the user as a short toast on the episode details activity.
 */
package app.vallevo.ads;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

public final class AppnextErrorListener implements OnAdError {
    public final EpisodeDetailsActivity activity;

    public AppnextErrorListener(EpisodeDetailsActivity episodeDetailsActivity) {
        this.activity = episodeDetailsActivity;
    }

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        int i = EpisodeDetailsActivity.defaultFlags;
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        // Concatenating with an empty string turns a null message into the text null; duration 0
        // is Toast.LENGTH_SHORT.
        Toast.makeText(episodeDetailsActivity, "" + str, 0).show();
    }
}
