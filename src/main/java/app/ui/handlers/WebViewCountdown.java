/*
 * Runs a ten-second countdown while a dialog shows a web page, then continues to the stored item.
 * The first tick loads the page once, guarded by the webViewLoaded flag on the adapter's owner.
 * onFinish closes the dialog, calls onAdCompleted and resets that flag, so the next countdown
 * loads the page again. It also cancels and clears the owner's countdownTimer field.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selsania.R;

import media.MediaItem2;
import ug.AppConfig;

public final class WebViewCountdown extends CountDownTimer {
    public final EpisodeListFragment.EpisodeListAdapter owner;
    public final Dialog dialog;
    public final MediaItem2 movie;
    public final int position;


    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.owner.onAdCompleted(this.movie, this.position);
        this.owner.owner.webViewLoaded = false;
        CountDownTimer countDownTimer = this.owner.owner.countdownTimer;
        // The owner's timer field may be null, so it is only cancelled and cleared when set.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.owner.owner.countdownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long millisUntilFinished) {
        // The page is loaded only once, on the first tick
        if (!this.owner.owner.webViewLoaded) {
            WebView videoWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            videoWebView.getSettings().setJavaScriptEnabled(true);
            videoWebView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = videoWebView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured webview link takes priority. A null or empty link falls back to the
            // base URL plus "webview".
            if (owner.owner.settingsStore.getSettings().getWebviewLink() != null && !owner.owner.settingsStore.getSettings().getWebviewLink().isEmpty()) {
                videoWebView.loadUrl(owner.owner.settingsStore.getSettings().getWebviewLink());
            } else {
                videoWebView.loadUrl(AppConfig.baseUrl + "webview");
            }
            owner.owner.webViewLoaded = true;
        }
    }

    public WebViewCountdown(EpisodeListFragment.EpisodeListAdapter episodeListAdapter, Dialog dialog, MediaItem2 mediaItem2, int i) {
        // The countdown runs 10000 ms in total with 1000 ms ticks, so there are about ten ticks.
        // The first tick, which arrives right after start, loads the page.
        super(10000L, 1000L);
        this.owner = episodeListAdapter;
        this.dialog = dialog;
        this.movie = mediaItem2;
        this.position = i;
    }
}
