// Stand-in for the PayPal auth SDK (paypal-authcore, via com.paypal.checkout:android-sdk, which needs a newer androidx than links here): one analytics event.
package com.paypal.android.platform.authsdk.authcommon.analytics;

/** An auth analytics event. */
public class TrackingEvent {
}
