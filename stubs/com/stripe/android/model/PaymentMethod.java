// Stand-in for the Stripe Android SDK (stripe-android: the served versions need a newer androidx than links here): a payment method that Stripe created; its id is the token the app sends to its server.
package com.stripe.android.model;

/** A created payment method. */
public final class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
