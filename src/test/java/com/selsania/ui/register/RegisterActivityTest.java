/*
 * Drives the sign-up screen in Robolectric as a user reaches it, through the login screen's
 * register button. Every test builds its screen with fill, which types the three fields and
 * submits before handing back the register activity. Each test then checks only what followed the
 * tap: the activity started next, the field errors, or whether the backend now accepts a login
 * with the new details.
 */
package com.selsania.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing up, from the login screen: the form is checked before anything is sent; a new account leads on to signing in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Opens login through LoginActivityTest.open, follows the activity its register button starts,
     * fills the form and submits. The returned screen has already handled the click, so callers
     * check its outcome rather than the form itself.
     */
    private static RegisterActivity fill(String name, String email, String password) {
        LoginActivity login = LoginActivityTest.open();
        login.binding.registerButton.performClick();
        RegisterActivity activity = (RegisterActivity) AppRun.next(login);
        activity.binding.usernameLayout.getEditText().setText(name);
        activity.binding.emailLayout.getEditText().setText(email);
        activity.binding.passwordLayout.getEditText().setText(password);
        activity.binding.registerButton.performClick();
        return activity;
    }

    @Test
    public void aValidFormCreatesTheAccountAndTheConfirmationLeadsToSignIn() {
        RegisterActivity activity = fill("Ann", "new@example.com", AccountRun.PASSWORD);

        Activity confirmation = AppRun.next(activity);
        assertTrue(confirmation instanceof RegistrationSucess);
        ((RegistrationSucess) confirmation).binding.continueButton.performClick();

        assertTrue(AppRun.next(confirmation) instanceof LoginActivity);
        // A real login against the backend with the same email and password shows the account
        // exists on the server, not only that the confirmation screen appeared.
        assertNotNull(EasyPlexApp.INSTANCE.component.apiService().login("new@example.com", AccountRun.PASSWORD)
                .blockingFirst().getAccessToken());
    }

    @Test
    public void anInvalidFormShowsTheErrorsAndSendsNothing() {
        // Each of the three inputs is expected to fail its own field's check, as the three error
        // assertions below show, all from a single submit.
        RegisterActivity activity = fill(" ", "not-an-email", "pässword");

        assertEquals(activity.getString(com.selsania.R.string.err_name), activity.binding.usernameLayout.getError());
        assertEquals(activity.getString(com.selsania.R.string.err_email), activity.binding.emailLayout.getError());
        assertEquals(activity.getString(com.selsania.R.string.err_password), activity.binding.passwordLayout.getError());
        assertEquals(View.VISIBLE, activity.binding.registerButton.getVisibility());
        // Letting 300 ms pass gives any delayed navigation time to start, so the null check below
        // covers late starts as well as immediate ones.
        AppRun.settle(300);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
