// Stand-in for the IMA SDK (interactivemedia, not served here): an ad event. The stand-in loader loads no ads,
// so no event is ever sent.
package com.google.ads.interactivemedia.v3.api;

/** An event of the video ads around the content. */
public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    /** The kinds of ad events. */
    enum AdEventType { LOADED, ALL_ADS_COMPLETED }

    /** Told of each ad event. */
    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
