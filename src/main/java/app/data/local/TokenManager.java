package app.data.local;

import android.content.SharedPreferences;

import config.AdManager;

/**
 * The session's token store under the home screen's name: the graph makes one TokenManager and hands it to the
 * fields typed AdManager too.
 */
public class TokenManager extends AdManager {

    public TokenManager(SharedPreferences prefs) {
        super(prefs);
    }
}
