// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not). There is no receiver device here: sets up the Cast button, which stays hidden as no receiver can be found.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

/** Sets up Cast buttons. */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item != null) {
            item.setVisible(false);
        }
        return item;
    }
}
