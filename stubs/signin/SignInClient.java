// Stand-in for Facebook Login's sign-in flow (facebook-login: it needs the Facebook app or Facebook's servers), under
// the app's name for it. Nobody can sign in with Facebook here: every sign-in reports cancelled on the main looper.
package signin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Signs the user in with Facebook and reports the account and its token. */
public class SignInClient {

    private static final SignInClient INSTANCE = new SignInClient();

    /** Told how a sign-in ended. */
    public interface ResultListener {
        void onSignInResult(SignInResult result);

        void onSignInCancelled();
    }

    /** A signed-in account and its access token. */
    public static final class SignInResult {
        public final String accountId;
        private final String token;

        public SignInResult(String accountId, String token) {
            this.accountId = accountId;
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    public static SignInClient getInstance() {
        return INSTANCE;
    }

    public void signIn(Activity activity, ResultListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSignInCancelled);
    }
}
