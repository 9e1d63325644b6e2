/*
 * Counts down ten seconds while a dialog shows a web page, then dismisses the dialog and plays the
 * anime through the loader. The adapter's webViewLoaded flag makes the page load once: the first
 * tick sets it and onFinish clears it. The timer reaches the adapter through
 * owner.observer.loader, which it shares with other code.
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

public final class WebViewLoadTimer extends CountDownTimer {
    public final AdLoadCallback owner;
    public final Dialog dialog;
    public final Movie movie;

    public WebViewLoadTimer(AdLoadCallback observer, Dialog dialog, Movie movie) {
        // 10000 ms in total with a 1000 ms interval gives about ten ticks before onFinish.
        super(10000L, 1000L);
        this.owner = observer;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.owner.observer.loader.playAnime(this.movie);
        // Clearing the flag lets a later timer load the page again; the adapter's stored timer is
        // then cancelled and its reference dropped.
        this.owner.observer.loader.adapter.webViewLoaded = false;
        CountDownTimer timer = this.owner.observer.loader.adapter.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.owner.observer.loader.adapter.countDownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        if (!this.owner.observer.loader.adapter.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            String url = this.owner.observer.loader.adapter.settingsStore.getSettings().getWebViewUrl();
            // A null or empty setting falls back to AppConfig.baseUrl plus "webview".
            if (url == null || url.isEmpty()) {
                url = AppConfig.baseUrl + "webview";
            }
            webView.loadUrl(url);
            this.owner.observer.loader.adapter.webViewLoaded = true;
        }
    }
}
