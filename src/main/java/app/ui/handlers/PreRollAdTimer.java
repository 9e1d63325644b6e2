/*
 * Ten-second countdown that shows a pre-roll page in a WebView inside the given dialog, then hands
 * the media back to the host. onTick loads the page from the configured pre-roll URL or, if that
 * is null or empty, from the base URL plus "webview". onFinish dismisses the dialog, calls
 * onPreRollFinished and resets the controller's shared state.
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

public final class PreRollAdTimer extends CountDownTimer {
    public final AdsController.AdsCallback host;
    public final Dialog dialog;
    public final MediaItem2 media;

    @Override
    public final void onFinish() {
        // webViewLoaded is reset so that the next timer loads its page again, and the controller's
        // stored timer is cancelled and cleared.
        dialog.dismiss();
        host.onPreRollFinished(media);
        host.controller.webViewLoaded = false;
        if (host.controller.countDownTimer != null) {
            host.controller.countDownTimer.cancel();
            host.controller.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long l) {
        // The pre-roll page is loaded only once, on the first tick
        if (!host.controller.webViewLoaded) {
            WebView item = dialog.findViewById(R.id.webViewVideoBeforeAds);
            item.getSettings().setJavaScriptEnabled(true);
            item.setWebViewClient(new WebViewClient());

            WebSettings webSettings = item.getSettings();
            // Pages may run JavaScript but are not allowed to open extra windows.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            if (host.controller.settingsStore.getSettings().getPreRollUrl() != null && !host.controller.settingsStore.getSettings().getPreRollUrl().isEmpty()) {
                item.loadUrl(host.controller.settingsStore.getSettings().getPreRollUrl());
            } else {
                item.loadUrl(AppConfig.baseUrl + "webview");
            }

            host.controller.webViewLoaded = true;
        }

    }

    public PreRollAdTimer(AdsController.AdsCallback host, Dialog dialog, MediaItem2 media) {
        // 10000 ms in total with a tick every 1000 ms, so the page shows for about ten seconds.
        super(10000, 1000);
        this.host = host;
        this.dialog = dialog;
        this.media = media;
    }
}
