/*
 * Appnext click callback whose type picks a branch; both branches are empty, so a click has no
 * effect.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickListener implements OnAdClicked
{
  public final int type;

  public @Override void adClicked()
  {
    switch (type)
    {
      case 0:
        break;
      default:
        break;
    }
  }

  public AppnextClickListener(int i)
  {
    this.type = i;
  }
}
