package app.ui.handlers;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {
    public final DetailsFragment2.ContentAdHandler owner;

    public AppnextErrorListener(DetailsFragment2.ContentAdHandler contentAdHandler) {
        this.owner = contentAdHandler;
    }

    public final void adError(String str) {
        // Appending "" turns a null message into the text "null". 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.owner.outer.context, str + "", 0).show();
    }
}
