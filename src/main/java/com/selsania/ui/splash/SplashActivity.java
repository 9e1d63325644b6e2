package com.selsania.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.base.BaseActivity;

import app.data.api.ApiService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.PlayerSettings;
import ug.AppConfig;

/**
 * The launcher, and where the app restarts after a logout, a subscription end or a cache clear: it loads the app
 * settings and the ads configuration into PlayerSettings, refreshes the signed-in user, then opens BaseActivity.
 */
public class SplashActivity extends AppCompatActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppComponent graph = ((EasyPlexApp) getApplication()).component;
        ApiService api = graph.apiService();
        PlayerSettings settings = graph.playerSettings();
        disposables.add(api.getSettings(AppConfig.apiKey)
                .doOnNext(settings::saveSettings)
                // The ads configuration and the user are refreshed when they can be; the stored ones stay otherwise.
                .flatMap(loaded -> api.getAds().doOnNext(settings::saveAds)
                        .map(ads -> loaded).onErrorReturnItem(loaded))
                .flatMap(loaded -> graph.tokenManager().getToken().getAccessToken() == null ? Observable.just(loaded)
                        : graph.userApiService().getUser().doOnNext(graph.authManager()::saveUser)
                                .map(user -> loaded).onErrorReturnItem(loaded))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> openHome(), this::showError));
    }

    private void openHome() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    private void showError(Throwable error) {
        findViewById(R.id.splash_progress).setVisibility(View.GONE);
        TextView message = findViewById(R.id.splash_message);
        message.setText(R.string.splash_load_error);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
