/*
 * Shows each Appnext ad error message as a short toast on the held episode details screen.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {
    public final com.selsania.ui.vallevo.EpisodeDetailsActivity owner;

    public AppnextErrorListener(com.selsania.ui.vallevo.EpisodeDetailsActivity contentAdHandler) {
        this.owner = contentAdHandler;
    }

    public final void adError(String str) {
        // Concatenating with an empty string turns a null message into the text null instead of
        // failing.
        Toast.makeText(this.owner, str + "", 0).show();
    }
}
