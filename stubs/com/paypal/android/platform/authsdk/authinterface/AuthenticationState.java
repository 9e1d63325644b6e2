// Stand-in for the PayPal auth SDK (paypal-authcore, via com.paypal.checkout:android-sdk, which needs a newer androidx than links here): the state of a PayPal login. Nobody logs in here, so it stays Anonymous.
package com.paypal.android.platform.authsdk.authinterface;

/** How far a PayPal login has come. */
public enum AuthenticationState {
    Anonymous
}
