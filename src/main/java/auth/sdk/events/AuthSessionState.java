/*
 * Mutable holder for a session's access token, which stays null until one is set, and its
 * authentication state, which starts as Anonymous until a result replaces it.
 */
package auth.sdk.events;

import com.paypal.android.platform.authsdk.authinterface.AuthenticationState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthSessionState {
    @Nullable
    public String accessToken;
    @NotNull
    public AuthenticationState authenticationState;

    public AuthSessionState() {
        this.authenticationState = AuthenticationState.Anonymous;
    }
}
