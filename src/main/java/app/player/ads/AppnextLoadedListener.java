/*
 * Appnext load callback that branches on its type; every branch is empty, so a loaded ad is
 * neither shown nor recorded here.
 */
package app.player.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadedListener implements OnAdLoaded
{
  public final int type;

  public @Override void adLoaded(String placementId, AppnextAdCreativeType mType)
  {
    switch (type)
    {
      case 0 :
        break;
      default:
        break;
    }
  }

  public AppnextLoadedListener(int i)
  {
    this.type = i;
  }
}
