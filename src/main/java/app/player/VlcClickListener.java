/*
 * Receives ad click reports and ignores them.
 */
package app.player;

import com.appnext.core.callbacks.OnAdClicked;

public final class VlcClickListener implements OnAdClicked
{
    @Override
    public final void adClicked()
    {
    }
}
