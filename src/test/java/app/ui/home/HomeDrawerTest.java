/*
 * Starts the app at the splash and drives the home fragment's drawer entries, checking the
 * activity or fragment each opens, the plan dialog and payment screen, the suggestion dialog and
 * signing out. home sets the main field and finds the fragment by its "home" tag; signedIn first
 * stores a session through AccountRun.signIn, which also starts the backend, then waits until the
 * header shows that user's email. Tests that use signedIn therefore make no startBackend call of
 * their own.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.payment.Payment;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import menu.MenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's drawer, from the start: settings, the other screens, plans, suggestions and signing out. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    /**
     * Written by home and read by the tests to get the intents this activity started.
     */
    private BaseActivity main;

    private ContinueWatchingFragment home() {
        main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The main activity adds the home fragment under the "home" tag, and the lookup polls
        // until it is there.
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        return (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home");
    }

    /** The drawer of a signed-in user, once the user answer has filled it. */
    private ContinueWatchingFragment signedIn(String email) {
        AccountRun.signIn(email);
        ContinueWatchingFragment home = home();
        // The header is filled by a user answer that arrives after the fragment exists, so the
        // email showing marks the drawer as ready.
        assertTrue(AppRun.idleUntil(() -> email.equals(home.headerBinding.userEmail.getText().toString())));
        return home;
    }

    @Test
    public void theDrawerOpensTheSettingsAndTheMenuOfTheOtherScreens() {
        AppRun.startBackend();
        ContinueWatchingFragment home = home();

        // Settings opens as a separate activity, while menuMore replaces the container's fragment
        // with MenuFragment.
        home.headerBinding.menuSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        home.headerBinding.menuMore.performClick();
        assertTrue(AppRun.idleUntil(() ->
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MenuFragment));
    }

    @Test
    public void upgradeListsTheServedPlansAndAPlanOpensItsPaymentWhichStaysUnpaid() {
        ContinueWatchingFragment home = signedIn("plans@example.com");
        // The upgrade button shows for this freshly registered account.
        assertEquals(View.VISIBLE, home.headerBinding.upgradeButton.getVisibility());

        home.headerBinding.upgradeButton.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // Measuring and laying out in a fixed 2000 by 1000 box creates the child views, so exactly
        // the two served plans can be counted.
        plans.measure(0, 0);
        plans.layout(0, 0, 2000, 1000);
        assertEquals(2, plans.getChildCount());
        assertEquals("Monthly", ((TextView) plans.getChildAt(0).findViewById(R.id.plan_name)).getText().toString());
        assertEquals("Yearly", ((TextView) plans.getChildAt(1).findViewById(R.id.plan_name)).getText().toString());

        plans.getChildAt(1).performClick();
        // The plan click starts Payment; AppRun.next builds it from the recorded intent, so it
        // carries the chosen plan.
        Payment payment = (Payment) AppRun.next(main);
        assertEquals("Yearly", payment.binding.planName.getText().toString());
        payment.binding.cardInputWidget.setText("4000000000000002");
        // Paying with this card number ends in the error layout.
        payment.binding.payButton.performClick();

        assertTrue(AppRun.idleUntil(() -> payment.binding.errorLayout.getVisibility() == View.VISIBLE));
        // Asking the backend again shows active stays 0: the failed payment did not subscribe the
        // user.
        assertEquals(0, EasyPlexApp.INSTANCE.component.userApiService().isSubscribed().blockingFirst().getActive());
    }

    @Test
    public void aSuggestionIsSentAndConfirmed() {
        ContinueWatchingFragment home = signedIn("ideas@example.com");

        home.headerBinding.menuSuggest.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.suggest_text)).setText("Night Trains");
        // The dialog closes and the success toast shows only after the send is answered, hence the
        // wait.
        dialog.findViewById(R.id.bt_send).performClick();

        assertTrue(AppRun.idleUntil(() -> !dialog.isShowing()));
        assertEquals(main.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingOutForgetsTheUserAndTheToken() {
        ContinueWatchingFragment home = signedIn("leaving@example.com");

        home.headerBinding.menuLogout.performClick();

        // Signing out returns to the splash; authManager and tokenManager still return objects,
        // but with no email and no access token.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(EasyPlexApp.INSTANCE.component.authManager().getUser().getEmail());
        assertNull(EasyPlexApp.INSTANCE.component.tokenManager().getToken().getAccessToken());
    }
}
