// Stand-in for the Appodeal ad SDK (not served here): told when initialize has finished.
package com.appodeal.ads.initializing;

import java.util.List;

/** Called once initialize is done, with the errors it met. */
public interface ApdInitializationCallback {
    void onInitializationFinished(List<?> errors);
}
