/*
 * Records a PayPal order as soon as the screen opens, with no button involved. It reads the plan
 * from the "payment" extra and the order id from the "order" extra, both put there by
 * PaymentPaypal. It then sends them once to createPaypalToken.
 */
package com.selsania.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selsania.R;
import com.selsania.ui.viewmodels.LoginViewModel;

import bindings.ActivityPaymentBinding;
import plans.Plan;
import startup.AppInitializer;

/**
 * Records an approved PayPal order on the account ({@code updatePaypal}, LoginViewModel.createPaypalToken); the answer
 * is shown by webview a_2 case 24.
 */
public class PaymentDetails extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;
    public ActivityPaymentBinding binding;
    public Plan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        // Uses the PayPal layout through the same ActivityPaymentBinding type, so
        // PaymentPlans.plan can fill its plan name and price.
        binding = androidx.databinding.g_2.c(R.layout.activity_payment_paypal, this);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = PaymentPlans.plan(this, binding);
        // The order is already approved, so the button is disabled and cannot start a second
        // checkout.
        binding.paypalButton.setEnabled(false);
        // The plan's id is sent as text through String.valueOf, alongside the order id from the
        // PayPal checkout.
        loginViewModel.createPaypalToken(String.valueOf(plan.getId()), getIntent().getStringExtra("order"),
                plan.getName(), plan.getPackDuration()).observe(this,
                new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 24));
    }
}
