package timers;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;

import model.Movie;
import ug.AppConfig;

/**
 * The web page that unlocks a movie's download for a free user: ten one-second ticks, the page (the settings' web
 * link, else the server's "webview" page) loaded on the first, then the download starts.
 */
public final class UnlockTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Movie movie;
    private boolean loaded;

    public UnlockTimer(MovieDetailsActivity activity, Dialog dialog, Movie movie) {
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!loaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String link = activity.settingsManager.getSettings().getWebviewLink();
            webView.loadUrl(link != null && !link.isEmpty() ? link : AppConfig.baseUrl + "webview");
            loaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.startDownload(movie);
        activity.countDownTimer = null;
    }
}
