/*
 * Works with state on the adapter's host. webAdLoaded allows a single page load across the ticks,
 * and adTimer holds the running timer. onFinish starts playback and then resets both, so the next
 * countdown loads the page again.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selsania.R;

import model.ContentItem;

/**
 * Loads the web ad into the dialog on the first tick and, after ten seconds,
 * dismisses the dialog and starts playback of the item.
 */
public final class WebAdCountdownTimer extends CountDownTimer {

    public final Dialog dialog;
    public final AdSettings.CastAdapter adapter;
    public final ContentItem item;


    public WebAdCountdownTimer(AdSettings.CastAdapter adapter, Dialog dialog, ContentItem item) {
        // 10000 ms in total with a tick every 1000 ms, so onTick runs about ten times before
        // onFinish.
        super(10000, 1000);
        this.adapter = adapter;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onFinish() {
        // The dialog closes before playback starts, so the web ad does not stay over the player.
        dialog.dismiss();
        adapter.playItem(item);
        // Reset so the next countdown loads the ad page again.
        adapter.host.webAdLoaded = false;
        // The shared timer is canceled and its reference dropped, so a later null check sees no
        // running ad timer.
        if (adapter.host.adTimer != null) {
            adapter.host.adTimer.cancel();
            adapter.host.adTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // The web ad is loaded only once per countdown.
        if (!adapter.host.webAdLoaded) {
            WebView webView =
                    dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is enabled but new windows are refused. The plain WebViewClient keeps
            // navigation inside this WebView.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // The page URL is read from the settings at the moment of loading.
            webView.loadUrl(adapter.host.settingsManager.getSettings().getWebAdUrl());
            adapter.host.webAdLoaded = true;
        }
    }
}
