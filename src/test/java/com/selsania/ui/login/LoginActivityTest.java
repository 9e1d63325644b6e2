/*
 * Covers the login screen, opened from the home drawer's login button after the splash. open
 * starts the backend and follows that path; typeIn opens the screen, fills email and password and
 * presses login. The tests check a good sign-in (token and user stored, app opened), a wrong
 * password (error dialog, form still shown, no token), a cancelled Facebook sign-in and a password
 * reset. The reset reads the mailed code from the test backend and sets a new password, which is
 * then checked with a direct API login.
 */
package com.selsania.ui.login;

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
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;

import app.ui.home.ContinueWatchingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in with email and password or Facebook, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The app's start (splash, then home) -> the drawer's login button -> the login screen. */
    public static LoginActivity open() {
        // Starting the backend first means the splash's settings fetch and the later sign-in calls
        // have a server to answer them.
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        // The home fragment is found by its "home" tag once it is attached; its header holds the
        // login button.
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        home.headerBinding.loginButton.performClick();
        return (LoginActivity) AppRun.next(main);
    }

    /**
     * Each call opens a fresh login screen, so every test that uses it starts from the app's
     * launch.
     */
    private static LoginActivity typeIn(String email, String password) {
        LoginActivity activity = open();
        activity.binding.emailLayout.getEditText().setText(email);
        activity.binding.passwordLayout.getEditText().setText(password);
        activity.binding.loginButton.performClick();
        return activity;
    }

    @Test
    public void signingInStoresTheTokenAndTheUserAndOpensTheApp() {
        // The account must exist on the backend before its credentials are typed in.
        AccountRun.register("login@example.com");
        LoginActivity activity = typeIn("login@example.com", AccountRun.PASSWORD);

        // A successful sign-in starts the next activity from the login screen, and AppRun.next
        // returns it.
        Activity next = AppRun.next(activity);

        assertTrue(next instanceof BaseActivity);
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        // Both the token and the signed-in user are read from the app's component graph, where the
        // login stored them.
        assertNotNull(graph.tokenManager().getToken().getAccessToken());
        assertEquals("login@example.com", graph.authManager().getUser().getEmail());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndKeepsTheUserSignedOut() {
        AccountRun.register("wrong@example.com");
        LoginActivity activity = typeIn("wrong@example.com", "not-the-password");

        // The wrong password is reported in a dialog, which appears only after the server's
        // answer.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(View.VISIBLE, activity.binding.formLayout.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A null access token shows that nothing was stored for the failed attempt.
        assertNull(EasyPlexApp.INSTANCE.component.tokenManager().getToken().getAccessToken());
    }

    @Test
    public void facebookFromTheDrawersLoginReportsTheCancelledSignIn() {
        LoginActivity login = open();

        login.binding.facebookButton.performClick();

        // The cancelled Facebook sign-in ends in a toast with the login_cancelled text, and
        // nothing else starts.
        assertTrue(AppRun.idleUntil(() -> login.getString(R.string.login_cancelled).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(EasyPlexApp.INSTANCE.component.tokenManager().getToken().getAccessToken());
    }

    @Test
    public void theMailedCodeSetsANewPasswordThatSignsIn() {
        AccountRun.register("forgot@example.com");
        LoginActivity login = open();
        login.binding.forgotPassword.performClick();
        PasswordForget forget = (PasswordForget) AppRun.next(login);
        forget.binding.emailInput.getEditText().setText("forgot@example.com");
        forget.binding.sendCodeButton.performClick();
        // A one-element array lets the lambda below store the code it reads, since a lambda cannot
        // assign a local variable.
        String[] code = new String[1];
        // Backend.mailedResetCode gives null until the send request has made the backend record a
        // code for the address, so the test polls for it.
        assertTrue(AppRun.idleUntil(() -> (code[0] = backend.Backend.mailedResetCode("forgot@example.com")) != null));

        forget.binding.tokenInput.getEditText().setText(code[0]);
        forget.binding.passwordInput.getEditText().setText("changed99");
        forget.binding.passwordConfirmInput.getEditText().setText("changed99");
        forget.binding.resetButton.performClick();

        // A successful reset returns the user to the login screen.
        assertTrue(AppRun.next(forget) instanceof LoginActivity);
        // The new password is checked by calling the API's login directly, and blockingFirst waits
        // for its answer.
        assertNotNull(EasyPlexApp.INSTANCE.component.apiService().login("forgot@example.com", "changed99")
                .blockingFirst().getAccessToken());
    }
}
