/*
 * Pays for the plan under the "payment" extra either by card or by handing the plan on to
 * PaymentPaypal. onCreate builds a Stripe client from the server settings' publishable key and
 * wires the buttons. A card payment runs in two asynchronous steps: Stripe first turns the entered
 * card into a payment method, then loginViewModel.register sends that method's id with the plan's
 * details.
 */
package com.selsania.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selsania.R;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import bindings.ActivityPaymentBinding;
import plans.Plan;
import settings.PlayerSettings;
import startup.AppInitializer;
import ug.DialogHelper;

/**
 * Pays for a plan when the app offers every method (settings payment_method "All"): by card through Stripe, whose
 * answer goes to {@code addPlanToUser} (shown by webview a_2 case 23), or on to PaymentPaypal.
 */
public class Payment extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public PlayerSettings settingsManager;
    public LoginViewModel loginViewModel;
    public ActivityPaymentBinding binding;
    public Plan plan;
    public Stripe stripe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before anything reads viewModelFactory or settingsManager, and nothing in this
        // class assigns those fields.
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_payment, this);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Requires the "payment" extra; PaymentPlans.plan also writes the plan's name and "price
        // currency" into the binding.
        plan = PaymentPlans.plan(this, binding);
        stripe = new Stripe(this, settingsManager.getSettings().getStripePublishableKey());
        binding.payButton.setOnClickListener(v -> payByCard());
        // The PayPal screen gets the same plan under the same "payment" extra, so its own
        // PaymentPlans.plan call finds it.
        binding.paypalButton.setOnClickListener(v ->
                startActivity(new Intent(this, PaymentPaypal.class).putExtra("payment", plan)));
        binding.closeButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 6));
        binding.backButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 9));
    }

    /** Creates a Stripe payment method from the entered card and adds the plan to the user with it. */
    public void payByCard() {
        PaymentMethodCreateParams params = binding.cardInputWidget.getPaymentMethodCreateParams();
        // A null result means the card entry is not usable yet, so nothing is sent and the spinner
        // and error views stay as they were.
        if (params == null) {
            return;
        }
        // Hides the error layout a previous failed attempt may have left showing; the spinner
        // stays until one of the callbacks runs.
        binding.errorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        stripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                // The LiveData is observed with this activity as lifecycle owner, so delivery
                // stops once the screen is destroyed; the spinner is not hidden on this path.
                loginViewModel.register(paymentMethod.id, plan.getStripePlanId(), plan.getPrice(), plan.getName(),
                        plan.getPackDuration()).observe(Payment.this,
                        new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(Payment.this, 23));
            }

            @Override
            public void onError(Exception e) {
                // The pay button was never disabled, so after the dialog the user can correct the
                // card and try again.
                binding.progressBar.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);
                DialogHelper.showPaymentErrorDialog(Payment.this);
            }
        });
    }
}
