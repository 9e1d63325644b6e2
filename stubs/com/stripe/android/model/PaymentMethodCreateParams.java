// Stand-in for the Stripe Android SDK (stripe-android: the served versions need a newer androidx than links here): the card details a payment method is created from.
package com.stripe.android.model;

/** The card entered for a new payment method. */
public final class PaymentMethodCreateParams {
    public final String cardNumber;

    public PaymentMethodCreateParams(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
