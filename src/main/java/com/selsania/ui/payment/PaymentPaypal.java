/*
 * Runs the PayPal checkout for the plan under the "payment" extra. The button starts a checkout
 * for the plan's price and currency. On approval, the order id and the plan go on to
 * PaymentDetails and this screen closes. On cancel, the spinner hides and a toast shows, leaving
 * the button ready for another try.
 */
package com.selsania.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.paypal.checkout.PayPalCheckout;
import com.selsania.R;

import bindings.ActivityPaymentBinding;
import plans.Plan;
import startup.AppInitializer;

/**
 * Pays for a plan with PayPal (settings payment_method "Paypal"): an approved PayPal order goes on to PaymentDetails,
 * which records it on the account.
 */
public class PaymentPaypal extends AppCompatActivity {

    public ActivityPaymentBinding binding;
    public Plan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_payment_paypal, this);
        plan = PaymentPlans.plan(this, binding);
        binding.paypalButton.setOnClickListener(v -> checkout());
    }

    public void checkout() {
        // The spinner stays visible until either the approval or the cancel callback runs.
        binding.progressBar.setVisibility(View.VISIBLE);
        PayPalCheckout.startCheckout(this, plan.getPrice(), plan.getCurrency(), orderId -> {
            startActivity(new Intent(this, PaymentDetails.class).putExtra("payment", plan).putExtra("order", orderId));
            // Finishing here means going back from PaymentDetails skips this already-completed
            // checkout.
            finish();
        }, () -> {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, R.string.payment_cancelled, Toast.LENGTH_SHORT).show();
        });
    }
}
