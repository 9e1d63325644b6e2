// Stand-in for the PayPal auth SDK (paypal-authcore, via com.paypal.checkout:android-sdk, which needs a newer androidx than links here): the analytics tracker of a session.
package com.paypal.android.platform.authsdk.authcommon.analytics;

/** Records auth analytics. */
public interface ITracker {
}
