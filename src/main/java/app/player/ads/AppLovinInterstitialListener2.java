/*
 * Plays a movie after an AppLovin MAX interstitial is hidden; every other ad event, including load
 * and display failures, is ignored, so playback starts only from onAdHidden.
 */
package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import model.Movie;
import app.player.ads.MoviesAdapter.MovieViewHolder;

public final class AppLovinInterstitialListener2 implements MaxAdListener {
        public final MovieViewHolder holder;
        public final Movie movie;

        public AppLovinInterstitialListener2(MovieViewHolder viewHolder, Movie item) {
            holder = viewHolder;
            movie = item;
        }

        @Override
        public final void onAdLoaded(MaxAd ad) {
        }

        @Override
        public final void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public final void onAdHidden(MaxAd ad) {
            MovieViewHolder holder = AppLovinInterstitialListener2.this.holder;
            MoviesAdapter.playMovie(holder.adapter, movie);
            // Loading again right after playback starts keeps an ad ready for the next selection,
            // using the same MaxInterstitialAd instance stored on the adapter.
            holder.adapter.maxInterstitial.loadAd();
        }

        @Override
        public final void onAdClicked(MaxAd ad) {
        }

        @Override
        public final void onAdLoadFailed(String adUnitId, MaxError error) {
        }

        @Override
        public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }
    }
