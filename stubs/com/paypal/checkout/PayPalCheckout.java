// Stand-in for the PayPal Checkout SDK (com.paypal.checkout:android-sdk: it pays through PayPal's servers, which can't
// be reached here). It answers unpaid: every checkout ends cancelled on the main looper, unless a test's own call to
// setTestApproval has set an order id to approve with.
package com.paypal.checkout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Runs a PayPal checkout for an amount. */
public final class PayPalCheckout {

    private static String testOrderId;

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

    /** For tests only: the order id that the next checkouts approve with. */
    public static void setTestApproval(String orderId) {
        testOrderId = orderId;
    }

    public static void startCheckout(Activity activity, String amount, String currency, OnApprove onApprove,
                                     OnCancel onCancel) {
        String orderId = testOrderId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (orderId != null) {
                onApprove.onApprove(orderId);
            } else {
                onCancel.onCancel();
            }
        });
    }
}
