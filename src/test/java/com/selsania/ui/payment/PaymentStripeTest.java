package com.selsania.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.di.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import plans.Plan;

/** Paying for a plan by card: Stripe (its stand-in) declines the card, so the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentStripeTest {

    @Test
    public void aDeclinedCardShowsThePaymentErrorAndLeavesTheUserUnpaid() {
        AccountRun.signIn("payer@example.com");
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Plan plan = graph.apiService().getPlans(graph.playerSettings().getSettings().apiKey).blockingFirst().getPlans().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentStripe.class).putExtra("payment", plan);
        PaymentStripe activity = Robolectric.buildActivity(PaymentStripe.class, intent).setup().get();
        assertEquals(plan.getName(), activity.binding.planName.getText().toString());

        activity.binding.cardInputWidget.setText("4000000000000002");
        activity.binding.payButton.performClick();

        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(View.VISIBLE, activity.binding.payButton.getVisibility());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, graph.userApiService().isSubscribed().blockingFirst().getActive());
    }
}
