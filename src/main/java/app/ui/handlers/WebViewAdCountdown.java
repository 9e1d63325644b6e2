/*
 * Shows a web page inside a dialog during a ten-second countdown, then plays the movie. Each tick
 * checks a flag on the outer object so the page is set up just once, and onFinish clears that flag
 * so a later countdown loads the page again.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selsania.R;

import model.Movie;
import ug.AppConfig;

public final class WebViewAdCountdown extends CountDownTimer {
    public final EpisodeListObserver owner;
    public final Dialog dialog;
    public final Movie movie;

    public WebViewAdCountdown(EpisodeListObserver episodeListObserver, Dialog dialog, Movie movie) {
        // 10000 ms in total with a 1000 ms interval, so roughly ten ticks come before onFinish.
        super(10000L, 1000L);
        this.owner = episodeListObserver;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        int viewType = EpisodeAdapter.EpisodesLoader.viewType;
        this.owner.owner.playMovie(this.movie);
        this.owner.owner.outer.webViewLoaded = false;
        // Cancels and clears the timer kept on the outer object, if one is set.
        if (this.owner.owner.outer.adTimer != null) {
            this.owner.owner.outer.adTimer.cancel();
            this.owner.owner.outer.adTimer = null;
        }
    }

    @SuppressLint(value={"SetTextI18n"})
    @Override
    public final void onTick(long l) {
        // The ad page is loaded only once, on the first tick.
        if (!this.owner.owner.outer.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            // Pages cannot open extra windows, whether by script or otherwise.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // Uses the configured URL when it is non-null and non-empty; otherwise falls back to
            // the base URL followed by webview.
            if (this.owner.owner.outer.settingsManager.getSettings().getWebviewUrl() != null && !this.owner.owner.outer.settingsManager.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(this.owner.owner.outer.settingsManager.getSettings().getWebviewUrl());
            } else {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            }
            this.owner.owner.outer.webViewLoaded = true;
        }
    }
}
