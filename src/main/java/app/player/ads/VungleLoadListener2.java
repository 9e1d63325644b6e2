/*
 * Vungle load callback with empty handlers, so loading or failing to load an ad triggers no
 * further action.
 */
package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener2 implements LoadAdCallback
{

  public @Override
  void onAdLoad(String placementReferenceId)
  {

  }

  public @Override
  void onError(String placementReferenceId, VungleException throwable) {

  }
}
