// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not): the overlay that introduces the Cast button. The button stays hidden here, so none shows.
package com.google.android.gms.cast.framework;

/** An overlay pointing at the Cast button. */
public interface IntroductoryOverlay {
    void remove();

    /** Told when the user dismisses the overlay. */
    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }
}
