/*
 * Sends a click to one of several actions chosen by the integer fixed at construction, casting the
 * stored target to the type that branch expects. The cases leave payment for the splash screen,
 * submit card details through Stripe, validate and submit a registration, and open profile editing
 * from settings. By default the click closes the splash screen's task. The Stripe and registration
 * branches swap their button for a progress bar before an asynchronous request whose callback gets
 * the same screen.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.stripe.android.model.PaymentMethodCreateParams;
import com.selsania.ui.payment.Payment;
import com.selsania.ui.payment.PaymentStripe;
import com.selsania.ui.payment.PaymentStripe.PaymentMethodCallback;
import com.selsania.ui.profile.EditProfileActivity;
import com.selsania.ui.register.RegisterActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;


import java.util.Objects;

import registration.RegisterObserver;

/**
 * Click listener that runs the handler chosen by its case index on the stored target.
 */
public final class b_2 implements View.OnClickListener {
    public final Object d;
    /**
     * Values 6 to 9 select named cases; any other value runs the default, which casts d to
     * SplashActivity.
     */
    public final int c;

    public b_2(Object object, int caseId) {
        this.c = caseId;
        this.d = object;
    }

    @Override
    public final void onClick(View view) {
        switch (c) {
            case 6:
                Payment payment = (Payment) d;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                // Finishing after starting splash removes payment from the back stack.
                payment.finish();
                break;
            case 7:
                PaymentStripe paymentStripe = (PaymentStripe) d;
                // 8 is GONE and 0 is VISIBLE, so the pay button is hidden behind a progress bar
                // while the request runs, which blocks a second tap.
                paymentStripe.binding.payButton.setVisibility(8);
                paymentStripe.binding.progressBar.setVisibility(0);
                PaymentMethodCreateParams params = paymentStripe.binding.cardInputWidget.getPaymentMethodCreateParams();
                // The card parameters are read before the hint changes.
                paymentStripe.binding.cardInputWidget.setCardHint("12121");
                // A payment method is requested only when the widget returns parameters. On null
                // no request is made, and the pay button is shown again.
                if (params != null) {
                    paymentStripe.stripe.createPaymentMethod(params, new PaymentMethodCallback(paymentStripe));
                } else {
                    paymentStripe.binding.payButton.setVisibility(0);
                    paymentStripe.binding.progressBar.setVisibility(8);
                }
                break;
            case 8:
                RegisterActivity registerActivity = (RegisterActivity) d;
                EditText editText = registerActivity.binding.usernameLayout.getEditText();
                // Each layout must hold an EditText, or NullPointerException is thrown before any
                // error is cleared.
                Objects.requireNonNull(editText);
                String string = editText.getText().toString();

                EditText editText2 = registerActivity.binding.emailLayout.getEditText();
                Objects.requireNonNull(editText2);
                String string2 = editText2.getText().toString();

                EditText editText3 = registerActivity.binding.passwordLayout.getEditText();
                Objects.requireNonNull(editText3);
                String string3 = editText3.getText().toString();

                // Errors from an earlier attempt are cleared before validation runs.
                registerActivity.binding.usernameLayout.setError(null);
                registerActivity.binding.emailLayout.setError(null);
                registerActivity.binding.passwordLayout.setError(null);

                // If validation fails, the button stays visible and nothing is sent; the texts
                // read above go unused.
                if (registerActivity.validation.validate()) {
                    registerActivity.binding.registerButton.setVisibility(8);
                    registerActivity.binding.progressBar.setVisibility(0);
                    // Username, email and password are passed in that order; RegisterObserver gets
                    // the outcome for this activity.
                    registerActivity.userRepository.api.register(string, string2, string3)
                            .g(ui.a_2.b).e(di.a_2.a()).c(new RegisterObserver(registerActivity));
                }
                break;
            case 9:
                SettingsActivity settingsActivity = (SettingsActivity) d;
                settingsActivity.startActivity(new Intent(settingsActivity, EditProfileActivity.class));
                // Settings is not finished, so going back returns to it.
                break;
            default:
                ((SplashActivity) d).finishAffinity();
                break;
        }
    }
}
