/*
 * Serves two callbacks for ContinueWatchingFragment: a swipe-to-refresh and a loaded native ad. A
 * refresh shows the progress bar, calls the fragment's loadData and stops the spinner. A loaded ad
 * takes the place of the ad stored in the fragment's nativeAd field, which is destroyed first. The
 * new ad is inflated into the ad_unified layout, with each part bound to its view and any part the
 * ad lacks hidden. The result becomes the only child of the fragment's adContainer. If the hosting
 * activity is missing, finishing, destroyed or changing configuration, the new ad is destroyed at
 * once and the fragment is left unchanged.
 */
package app.ui.home;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selsania.R;

import java.util.Objects;

/**
 * A {@link SwipeRefreshLayout.OnRefreshListener} and {@link NativeAd.OnNativeAdLoadedListener}
 * that provides refresh and native ad loading functionality for {@link ContinueWatchingFragment}.
 */
public final class RefreshAndNativeAdListener implements SwipeRefreshLayout.OnRefreshListener, NativeAd.OnNativeAdLoadedListener {

    /**
     * The {@link ContinueWatchingFragment} instance that this listener is associated with.
     *
     * <p>This listener implements both {@code SwipeRefreshLayout.OnRefreshListener} and
     * {@code NativeAd.OnNativeAdLoadedListener}, so it's important to have access to the hosting fragment
     * to update the UI and perform other actions.</p>
     */
    public final ContinueWatchingFragment continueWatchingFragment;

    /**
     * Called when AdMob has finished loading a native ad.
     *
     * @param nativeAd The newly loaded native ad.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int unused = ContinueWatchingFragment.SHARED_CONSTANT;
        Activity activity = continueWatchingFragment.getActivity();
        // The ad is shown only while the activity can still host views; a configuration change is
        // treated like finishing, so an ad that arrives mid-recreation is dropped rather than
        // attached to a view about to be torn down.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()
                && !activity.isChangingConfigurations()) {
            // Destroying the ad held so far before storing the new one means the fragment keeps at
            // most one live ad, the most recent.
            NativeAd nativeAd2 = continueWatchingFragment.nativeAd;
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
            continueWatchingFragment.nativeAd = nativeAd;
            // Inflated with no parent; the view is attached only at the end, through addView on
            // adContainer.
            NativeAdView adView = (NativeAdView) continueWatchingFragment.getLayoutInflater().inflate(
                    R.layout.ad_unified, null);
            // Each child view is registered with its role so the ad view knows where each part is
            // shown; the parts are filled in below, and setNativeAd is called only after that.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // A missing body, call to action, price, store, rating or advertiser makes its view
            // INVISIBLE, so it still takes up its space and the layout does not shift.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // Unlike the other optional parts, a missing icon is GONE, which frees its space in
            // the layout.
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            // The rating is a Double and is narrowed to float for the RatingBar; for example, 4.5
            // shows four and a half stars.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                // requireNonNull throws a NullPointerException if the layout has no advertiser
                // view, instead of failing later on a null.
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // setNativeAd comes last, once every part view has been registered and filled.
            adView.setNativeAd(nativeAd);
            // Clearing the container first drops the previous ad's view, so refreshes and later
            // loads never stack ads.
            continueWatchingFragment.binding.adContainer.removeAllViews();
            continueWatchingFragment.binding.adContainer.addView(adView);
        } else {
            // Nothing holds this ad once the branch above is skipped, so it is released here.
            nativeAd.destroy();
        }
    }

    /**
     * Called when the {@link ContinueWatchingFragment}'s swipe-to-refresh layout is refreshed.
     */
    @Override
    public void onRefresh() {
        // Show the progress indicator.
        continueWatchingFragment.binding.progressBar.setVisibility(View.VISIBLE);
        // Reload the content.
        continueWatchingFragment.loadData();
        // Stop the swipe refresh animation.
        continueWatchingFragment.binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Every callback reaches the fragment's binding, its nativeAd field and loadData through this
     * reference.
     */
    public RefreshAndNativeAdListener(ContinueWatchingFragment continueWatchingFragment) {
        this.continueWatchingFragment = continueWatchingFragment;
    }
}
