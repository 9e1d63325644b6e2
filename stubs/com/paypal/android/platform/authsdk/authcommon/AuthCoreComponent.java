// Stand-in for the PayPal auth SDK (paypal-authcore, via com.paypal.checkout:android-sdk, which needs a newer androidx than links here): the auth core of a session.
package com.paypal.android.platform.authsdk.authcommon;

/** The auth core. */
public interface AuthCoreComponent {
}
