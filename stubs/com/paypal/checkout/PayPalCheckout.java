// Stand-in for the PayPal Checkout SDK (com.paypal.checkout:android-sdk: it pays through PayPal's servers, which can't
// be reached here). It answers unpaid: every checkout ends cancelled on the main looper.
package com.paypal.checkout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Runs a PayPal checkout for an amount. */
public final class PayPalCheckout {

    private PayPalCheckout() {
    }

    /** Told that the buyer approved the order. */
    public interface OnApprove {
        void onApprove(String orderId);
    }

    /** Told that the checkout ended without a payment. */
    public interface OnCancel {
        void onCancel();
    }

    public static void startCheckout(Activity activity, String amount, String currency, OnApprove onApprove,
                                     OnCancel onCancel) {
        new Handler(Looper.getMainLooper()).post(onCancel::onCancel);
    }
}
