/*
 * Supplies the risk payload string whenever asked, declared never to be null.
 */
package auth.sdk.events;

import org.jetbrains.annotations.NotNull;

public interface RiskPayloadProvider {
    @NotNull
    String getRiskPayload();
}
