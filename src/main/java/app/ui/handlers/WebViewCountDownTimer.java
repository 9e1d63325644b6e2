/*
 * Runs a ten-second countdown with one-second ticks around a dialog holding a web view. The first
 * tick that finds the adapter's isCountdownRunning flag false sets up the web view and loads the
 * configured page. That tick then raises the flag so later ticks skip the setup. onFinish
 * dismisses the dialog, starts playback through playAfterWebView, clears the flag and drops the
 * adapter's stored timer.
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

public final class WebViewCountDownTimer extends CountDownTimer {

    public final Movie media;
    public final Dialog dialog;
    public final EpisodeLoadObserver owner;

    public WebViewCountDownTimer(EpisodeLoadObserver owner, Dialog dialog, Movie media) {
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();

        int loaderStatus = EpisodeAdapter.EpisodesLoader.status;
        owner.owner.playAfterWebView(media);

        // Clearing the shared flag lets the next timer set up and load its page again.
        owner.owner.adapter.isCountdownRunning = false;

        // The adapter's stored timer is cancelled and set to null so later code finds no finished
        // timer there.
        if (owner.owner.adapter.countDownTimer != null) {
            owner.owner.adapter.countDownTimer.cancel();
            owner.owner.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({ "SetTextI18n", "SetJavaScriptEnabled" })
    public void onTick(long millisUntilFinished) {
        if (!owner.owner.adapter.isCountdownRunning) {

            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            WebSettings ws = webView.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setSupportMultipleWindows(false);
            ws.setJavaScriptCanOpenWindowsAutomatically(false);

            String url = owner.owner.adapter.settingsStore.getSettings().getWebviewUrl();

            // An unset or empty webviewUrl falls back to AppConfig.baseUrl followed by webview.
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(owner.owner.adapter.settingsStore.getSettings().getWebviewUrl());
            } else {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            }

            owner.owner.adapter.isCountdownRunning = true;
        }
    }
}
