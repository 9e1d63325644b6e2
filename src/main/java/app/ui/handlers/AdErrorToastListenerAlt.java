/*
 * Shows each ad error message as a short toast on the controller context of its AdsCallback owner;
 * concatenating with "" turns a null message into "null".
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToastListenerAlt implements OnAdError {
    public final AdsController.AdsCallback owner;

    public AdErrorToastListenerAlt(AdsController.AdsCallback adHost) {
        this.owner = adHost;
    }

    @Override
    public final void adError(String it) {
        Context context = this.owner.controller.context;
        CharSequence charSequence = "" + it;
        Toast.makeText(context, charSequence, 0).show();
    }
}
