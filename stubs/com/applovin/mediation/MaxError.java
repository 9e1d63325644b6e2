// Stand-in for AppLovin MAX (ad SDK, not served here): why a load or display failed.
package com.applovin.mediation;

/** The error handed to a MAX listener. */
public interface MaxError {
    int getCode();

    String getMessage();
}
