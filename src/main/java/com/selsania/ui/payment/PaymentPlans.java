package com.selsania.ui.payment;

import android.app.Activity;

import bindings.ActivityPaymentBinding;
import plans.Plan;

/** What the payment screens share: the plan they pay for (the "payment" extra) and its summary. */
final class PaymentPlans {

    private PaymentPlans() {
    }

    static Plan plan(Activity activity, ActivityPaymentBinding binding) {
        Plan plan = activity.getIntent().getParcelableExtra("payment");
        binding.planName.setText(plan.getName());
        binding.planPrice.setText(plan.getPrice() + " " + plan.getCurrency());
        return plan;
    }
}
