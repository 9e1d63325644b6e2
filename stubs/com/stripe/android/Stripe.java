// Stand-in for the Stripe Android SDK (stripe-android: the served versions need a newer androidx than links here): the Stripe client. It answers unpaid: createPaymentMethod ends in onError (the card is declined) on
// the main looper.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/** Talks to Stripe for one publishable key. */
public class Stripe {
    public Stripe(Context context, String publishableKey) {
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(new IllegalStateException("Your card was declined.")));
    }
}
