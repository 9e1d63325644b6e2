/*
 * Appnext open callback that branches on its type with empty branches, so opening an ad triggers
 * nothing.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextOpenedListener implements OnAdOpened
{
  public final int type;

  public @Override void adOpened()
  {
    switch (type)
    {
      case 0:
        break;
      default:
        break;
    }
  }

  public AppnextOpenedListener(int i)
  {
    this.type = i;
  }
}
