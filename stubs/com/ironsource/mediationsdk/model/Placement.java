// Stand-in for the IronSource / LevelPlay ad SDK (not served here): a rewarded placement and its reward.
package com.ironsource.mediationsdk.model;

/** A rewarded-video placement. */
public class Placement {
}
