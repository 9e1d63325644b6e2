// Stand-in for the Vungle 6 ad SDK (com.vungle.warren, not served here): the play settings (the defaults only).
package com.vungle.warren;

/** Settings of one Vungle.playAd call. */
public class AdConfig {
}
