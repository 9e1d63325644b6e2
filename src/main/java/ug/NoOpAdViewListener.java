/*
 * Implements every MaxAdViewAdListener callback with an empty body, so attaching it to an ad view
 * causes no reaction to any event, including load and display failures.
 */
package ug;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class NoOpAdViewListener implements MaxAdViewAdListener {


    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    /**
     * A failed load triggers no retry or fallback here.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {


    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdExpanded(MaxAd ad) {

    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {

    }

}
