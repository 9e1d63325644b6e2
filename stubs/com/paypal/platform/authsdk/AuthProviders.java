// Stand-in for the PayPal auth SDK (paypal-authcore, via com.paypal.checkout:android-sdk, which needs a newer androidx than links here): the login providers of a session.
package com.paypal.platform.authsdk;

/** The login providers. */
public interface AuthProviders {
}
