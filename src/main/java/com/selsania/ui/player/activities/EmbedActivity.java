/*
 * Shows the URL from the intent's "link" extra in the WebView of the activity_embed layout, with
 * JavaScript, first- and third-party cookies, and a user agent taken from PlayerSettings.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;

import com.selsania.R;

import bindings.ActivityEmbedBinding;

import settings.PlayerSettings;

import startup.AppInitializer;

import ug.AppUtils;

public class EmbedActivity extends AppCompatActivity {
    public ActivityEmbedBinding binding;
    public PlayerSettings settings;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // inject runs before super.onCreate. settings is read below and is never assigned in this
        // class, so it must be non-null by the time the user agent is set.
        AppInitializer.inject(EmbedActivity.this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_embed, this);
        AppUtils.prepareWindow(EmbedActivity.this);
        AppUtils.configureWindow(this, true, 0);
        // If the "link" extra is absent, this is null and goes to loadUrl unchanged.
        String link=getIntent().getStringExtra("link");
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are switched on for one WebView instance, so this call must come
        // after the binding that creates webView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView,true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUserAgentString(settings.getSettings().getUserAgent());
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.loadUrl(link);
    }
}
