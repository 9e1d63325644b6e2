// Stand-in for Facebook Audience Network (ad SDK): the start-up result types that the code names.
package com.facebook.ads;

/** Audience Network start-up. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Told when start-up is done. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** The outcome of start-up. */
    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
