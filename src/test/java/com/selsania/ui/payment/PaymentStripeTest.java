/*
 * Walks a signed-in user from the splash screen through the home screen's upgrade button and plans
 * dialog into the Stripe card screen. It then pays with a card number that the backend declines.
 * Finally it checks that nothing changed: the pay button is back, the progress bar is gone, no
 * further screen starts and the user's subscription stays inactive.
 */
package com.selsania.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;

import app.ui.home.ContinueWatchingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying for a plan by card where the app takes cards through Stripe only: the plan picked in the home screen's plans
 * dialog opens the card form, and Stripe (its stand-in) declines the card, so the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentStripeTest {

    @Test
    public void aDeclinedCardShowsThePaymentErrorAndLeavesTheUserUnpaid() {
        AccountRun.signIn("payer@example.com");
        // The backend's payment_method setting is switched before the splash loads the settings,
        // so the plan tap routes to the Stripe screen.
        backend.Backend.setSetting("payment_method", "Stripe");
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(AppRun.idleUntil(() -> home.headerBinding.upgradeButton.getVisibility() == View.VISIBLE));
        home.headerBinding.upgradeButton.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // Measuring and laying out the list by hand creates its child rows, which getChildAt
        // needs; without this step the first plan's row would not exist to be clicked.
        plans.measure(0, 0);
        plans.layout(0, 0, 2000, 1000);
        plans.getChildAt(0).performClick();

        PaymentStripe activity = (PaymentStripe) AppRun.next(main);
        assertEquals("Monthly", activity.binding.planName.getText().toString());
        activity.binding.cardInputWidget.setText("4000000000000002");
        activity.binding.payButton.performClick();

        // The decline shows as a new dialog that replaces the plans dialog as the latest one, so
        // waiting for that confirms the failed reply has been handled before the screen is
        // checked.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) == null));
        assertEquals(View.VISIBLE, activity.binding.payButton.getVisibility());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, EasyPlexApp.INSTANCE.component.userApiService().isSubscribed().blockingFirst().getActive());
    }
}
