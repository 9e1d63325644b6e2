package auth.sdk.events;

/**
 * One session of the PayPal sign-in SDK as its result receiver sees it: the state (token, authentication state) that
 * AuthResultReceiver copies each broadcast into.
 */
public final class AuthSession {
    public final AuthSessionState state = new AuthSessionState();
}
