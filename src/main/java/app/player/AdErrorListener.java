/*
 * Receives ad error reports and ignores them, discarding the message.
 */
package app.player;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError
{
    @Override
    public final void adError(String error)
    {
    }
}
