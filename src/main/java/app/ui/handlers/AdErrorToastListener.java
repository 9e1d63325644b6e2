/*
 * Shows each ad error message as a short toast on the owning loader's fragment context; the "" +
 * it step turns a null message into the text "null".
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToastListener implements OnAdError {
    public final EpisodeAdapter.EpisodesLoader owner;

    public AdErrorToastListener(EpisodeAdapter.EpisodesLoader adFlags) {
        this.owner = adFlags;
    }

    @Override
    public final void adError(String it) {
        Context context = this.owner.fragment.context;
        CharSequence charSequence = "" + it;
        Toast.makeText(context, charSequence, 0).show();
    }
}
