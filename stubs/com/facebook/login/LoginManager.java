// Stand-in for Facebook Login (facebook-login: it needs the Facebook SDK started from its own provider and its
// servers): the login state. Nobody is ever logged in here, so logOut has nothing to clear.
package com.facebook.login;

/** The app's Facebook login manager. */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
