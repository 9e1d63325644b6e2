package app.data.local;

import android.content.SharedPreferences;

import config.AdConfigProvider;

/**
 * The signed-in user's store under the home screen's name: the graph makes one AuthManager and hands it to the
 * fields typed AdConfigProvider too (the premium checks, androidx.lifecycle.q_2.a, take it).
 */
public class AuthManager extends AdConfigProvider {

    public AuthManager(SharedPreferences prefs) {
        super(prefs);
    }
}
