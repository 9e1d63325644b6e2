/*
 * Copies the result of an auth broadcast into the AuthSession's state. The access token is always
 * overwritten, even with null when the extra is absent. authenticationState changes only when the
 * extra is an AuthenticationState, so a missing or differently typed extra keeps the previous
 * state. A null intent leaves everything untouched.
 */
package auth.sdk.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.paypal.android.platform.authsdk.authinterface.AuthenticationState;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class AuthResultReceiver extends BroadcastReceiver {
    public final AuthSession session;

    public AuthResultReceiver(AuthSession session) {
        this.session = session;
    }

    @Override
    public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
        if (intent == null) {
            return;
        }

        AuthSession $this$apply = this.session;
        $this$apply.state.accessToken = intent.getStringExtra("accessToken");
        Serializable extra = intent.getSerializableExtra("authenticationState");
        AuthSessionState state = $this$apply.state;
        if (extra != null && extra instanceof AuthenticationState) {
            AuthenticationState authState = (AuthenticationState) extra;
            state.authenticationState = authState;
        }

        intent.getLongExtra("tokenExpireTime", -1L);
    }
}
