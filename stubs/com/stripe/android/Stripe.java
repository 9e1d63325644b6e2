// Stand-in for the Stripe Android SDK (stripe-android: the served versions need a newer androidx than links here): the Stripe client. It answers unpaid: createPaymentMethod ends in onError (the card is declined) on
// the main looper, unless a test's own call to setTestPaymentMethod has set a payment method to answer with.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/** Talks to Stripe for one publishable key. */
public class Stripe {
    private static PaymentMethod testPaymentMethod;

    public Stripe(Context context, String publishableKey) {
    }

    /** For tests only: the payment method that the next createPaymentMethod calls answer with. */
    public static void setTestPaymentMethod(PaymentMethod paymentMethod) {
        testPaymentMethod = paymentMethod;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        PaymentMethod paymentMethod = testPaymentMethod;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentMethod != null) {
                callback.onSuccess(paymentMethod);
            } else {
                callback.onError(new IllegalStateException("Your card was declined."));
            }
        });
    }
}
