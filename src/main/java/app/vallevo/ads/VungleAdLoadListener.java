/*
 * Vungle load callback that ignores both a successful load and a load error, so loading an ad
 * through it triggers no follow-up action.
 */
package app.vallevo.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String s) {}

    @Override
    public void onError(String s, VungleException e) {}
}
