/*
 * Bundles the auth SDK's core component, its providers and its analytics tracker behind one
 * interface whose getters are declared never to return null.
 */
package auth.sdk.events;

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent;
import com.paypal.android.platform.authsdk.authcommon.analytics.ITracker;
import com.paypal.platform.authsdk.AuthProviders;

import org.jetbrains.annotations.NotNull;

public interface AuthComponents {
    @NotNull
    AuthCoreComponent getAuthCoreComponent();

    @NotNull
    AuthProviders getAuthProviders();

    @NotNull
    ITracker getTracker();
}
