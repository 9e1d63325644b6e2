/*
 * A Vungle load callback whose success and error handlers are both empty, so load results and
 * exceptions are discarded without any reaction.
 */
package app.vallevo.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleNoopLoadListener implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String str) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String str, VungleException vungleException) {
    }
}
