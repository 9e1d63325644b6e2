// Stand-in for the Stripe Android SDK (stripe-android: the served versions need a newer androidx than links here): the card entry field: the card number is typed into it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.stripe.android.model.PaymentMethodCreateParams;

/** Where the user enters a card. */
public class CardInputWidget extends EditText {
    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The entered card, or null while no card number is entered. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = getText().toString().trim();
        return number.isEmpty() ? null : new PaymentMethodCreateParams(number);
    }

    public void setCardHint(String cardHint) {
        setHint(cardHint);
    }
}
