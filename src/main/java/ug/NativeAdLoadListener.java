/*
 * Places each loaded AppLovin MAX native ad view into the ad container of the details screen that
 * hosts it. On every load, the previously held ad is destroyed through the same loader and the new
 * one is remembered. The activity's class then decides which of the four bindings receives the
 * view. Failed loads and clicks are ignored, so the last placed ad stays where it is.
 */
package ug;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import databinding.AnimeDetailsBinding;
import databinding.MovieDetailsBinding;
import databinding.SerieDetailsBinding;
import databinding.StreamingDetailsBinding;

public final class NativeAdLoadListener extends MaxNativeAdListener {

    /**
     * The same loader is used on the next load to destroy the ad stored in loadedAd.
     */
    public final MaxNativeAdLoader adLoader;

    /**
     * The last ad handed to onNativeAdLoaded; it is null until the first load and is replaced on
     * each later load.
     */
    private MaxAd loadedAd;


    public final Activity activity;
    /**
     * Only the binding that matches the activity's class is ever dereferenced, so the other three
     * may be null.
     */
    public final MovieDetailsBinding movieBinding;
    public final SerieDetailsBinding serieBinding;
    public final AnimeDetailsBinding animeBinding;
    public final StreamingDetailsBinding streamingBinding;

    public NativeAdLoadListener(MaxNativeAdLoader loader,
            AppCompatActivity activity, MovieDetailsBinding movieBinding,
            SerieDetailsBinding serieBinding,
            AnimeDetailsBinding animeBinding,
            StreamingDetailsBinding streamingBinding) {

        adLoader = loader;
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView,
            final MaxAd ad) {


        // The earlier ad, if any, is destroyed; the view is still placed below.
        if (loadedAd != null) {
            adLoader.destroy(loadedAd);
        }
        loadedAd = ad;


        // If the activity is none of these four classes, the view is placed nowhere, yet loadedAd
        // has already been replaced above. Calling removeAllViews first leaves a single ad view in
        // the container after repeated loads. ValleVoActivity is served by serieBinding.
        if (activity instanceof MovieDetailsActivity) {
            movieBinding.adContainer.removeAllViews();
            movieBinding.adContainer.addView(nativeAdView);
        } else if (activity instanceof ValleVoActivity) {
            serieBinding.adContainer.removeAllViews();
            serieBinding.adContainer.addView(nativeAdView);
        } else if (activity instanceof AnimeDetailsActivity) {
            animeBinding.adContainer.removeAllViews();
            animeBinding.adContainer.addView(nativeAdView);
        } else if (activity instanceof StreamingetailsActivity) {
            streamingBinding.adContainer.removeAllViews();
            streamingBinding.adContainer.addView(nativeAdView);
        }

    }

    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, MaxError error) {

    }


    @Override
    public final void onNativeAdClicked(final MaxAd ad) {
    }
}
