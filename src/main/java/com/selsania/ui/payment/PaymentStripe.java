package com.selsania.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selsania.R;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import bindings.ActivityPaymentBinding;
import plans.Plan;
import settings.PlayerSettings;
import startup.AppInitializer;
import ug.DialogHelper;

/**
 * Pays for a plan by card (settings payment_method "Stripe"): the pay button (phone/b_2 case 7) has Stripe create a
 * payment method, which {@code addPlanToUser} then charges (its answer is shown by captcha/analytics a_2 case 19).
 */
public class PaymentStripe extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public PlayerSettings settingsManager;
    public LoginViewModel loginViewModel;
    public ActivityPaymentBinding binding;
    public Plan plan;
    public Stripe stripe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_payment_stripe, this);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = PaymentPlans.plan(this, binding);
        stripe = new Stripe(this, settingsManager.getSettings().getStripePublishableKey());
        binding.payButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 7));
    }

    /** Stripe's answer to the card: a payment method is charged for the plan; a refused card brings the form back. */
    public static final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        public final PaymentStripe activity;

        public PaymentMethodCallback(PaymentStripe activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(PaymentMethod paymentMethod) {
            Plan plan = activity.plan;
            activity.loginViewModel.register(paymentMethod.id, plan.getStripePlanId(), plan.getPrice(), plan.getName(),
                    plan.getPackDuration()).observe(activity,
                    new com.paypal.android.platform.authsdk.captcha.analytics.a_2(activity, 19));
        }

        @Override
        public void onError(Exception e) {
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.payButton.setVisibility(View.VISIBLE);
            DialogHelper.showPaymentErrorDialog(activity);
        }
    }
}
