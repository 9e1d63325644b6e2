// Stand-in for the Appnext ad SDK (not served here): the kind of creative that loaded.
package com.appnext.core;

/** The creative type handed to OnAdLoaded. */
public enum AppnextAdCreativeType { STATIC, VIDEO }
