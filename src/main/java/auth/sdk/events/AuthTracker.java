/*
 * Contract for sending tracking events and reporting the tracking id they belong to.
 */
package auth.sdk.events;

import com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent;

import org.jetbrains.annotations.NotNull;

public interface AuthTracker {
    @NotNull
    String getTrackingId();

    void trackEvent(@NotNull TrackingEvent event);
}
