// Stand-in for the IronSource / LevelPlay ad SDK (not served here): facts about a shown ad; none exist here.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** The ad a LevelPlay event is about. */
public class AdInfo {
}
