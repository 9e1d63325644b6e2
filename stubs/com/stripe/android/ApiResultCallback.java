// Stand-in for the Stripe Android SDK (stripe-android: the served versions need a newer androidx than links here): the result of a Stripe request.
package com.stripe.android;

/** Told how a Stripe request ended. */
public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
