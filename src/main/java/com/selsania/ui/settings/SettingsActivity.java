/*
 * Builds the settings screen. It reads stored preferences into switches and summary labels,
 * attaches listeners to the option rows, and starts three loads: repository data, settings and
 * subscription in the view model, and the subtitle language list. Account rows are shown or hidden
 * by whether the current user has an email. A cache label shows the combined size of the internal
 * and external cache folders. Two static helpers sit beside onCreate: one deletes files under a
 * path, and the other picks which subscription LiveData to observe from the payment state.
 */
package com.selsania.ui.settings;

import config.AdConfigProvider;
import config.AdManager;
import ads.AdsConfig;
import settings.PlayerSettings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q0_2;

import bindings.ActivitySettingBinding;

import subscribers.LiveDataSubscriberCompat;
import callbacks.ModelCallback;

import com.selsania.R;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.MoviesListViewModel;
import com.selsania.ui.viewmodels.SettingsViewModel;

import repository.CommentAdapter;
import settings.SettingsRepository;

import helpers.EpisodeIds;

import holders.SettingsHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import languages.Language;

import app.listeners.ScrollColorListener;

import logging.Logger;

import observers.DisposableObserverImpl;

import dialog.PermissionDeniedDialogFragment;
import permissions.PermissionHandler;

import settings.AboutDialogClickListener;
import settingsactions.AutoplayCheckListener;
import settings.ClearCacheClickListener;
import settings.ClearCacheDialogClickListener;
import settings.ExtensionsCheckListener;
import settings.PlayerOptionClickListener;
import settingsactions.SessionStateObserver;
import settingsactions.SettingsDataObserver;
import settings.SettingsOptionClickListener;
import settings.SettingsSectionClickListener;
import settingsactions.SoftwareExtensionsCheckListener;
import settings.SubscriptionEndObserver;
import settings.SubscriptionExpiryObserver;
import settings.SubscriptionRestartObserver;
import settings.SubscriptionStatusObserver;
import settingsactions.WifiCheckListener;

import startup.AppInitializer;

import streams.DataStream;

import threads.SchedulerPool;

import uithread.MainThread;

import viewstate.ItemListViewState;

import ug.AppUtils;

public class SettingsActivity extends AppCompatActivity {
    public SettingsHolder settingsHolder;
    public AdsConfig adsConfig;
    public ViewModelProvider.Factory viewModelFactory;
    public AdManager userSession;
    public LoginViewModel loginViewModel;
    public MoviesListViewModel moviesViewModel;
    public FragmentManager fragmentManager;
    public PermissionDeniedDialogFragment deniedDialog;
    public PermissionHandler permissionHandler;
    public AdConfigProvider billingClient;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public CommentAdapter repository;
    public SettingsRepository dataSource;
    public PlayerSettings settingsStore;
    public static final int zeroValue = 0;
    public ActivitySettingBinding binding;

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onCreate(Bundle savedInstanceState) {
        // The fields read below (settingsHolder, settingsStore, prefs, repository, userSession,
        // viewModelFactory) are never assigned in this class, so they must hold values before they
        // are read; AppInitializer.initialize runs first, ahead of super.onCreate.
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        this.binding = (ActivitySettingBinding) androidx.databinding.g_2.c(R.layout.activity_setting, this);
        this.binding.setSettings(this.settingsHolder);
        // The mode toggle is on only when the stored settings report mode 1; any other value
        // leaves it off.
        this.settingsHolder.modeEnabled.set(this.settingsStore.getSettings().getMode() == 1);
        this.fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager may still hold the denial dialog, so it is looked
        // up by its tag rather than created again.
        this.deniedDialog = (PermissionDeniedDialogFragment) this.fragmentManager.findFragmentByTag("perm_denied_dialog");
        this.permissionHandler = new PermissionHandler(this, new PermissionHandler.Listener() {
            @Override
            public void onPermissionResult(boolean isGranted) {
                // Marks the rationale as shown whenever permission was refused, and clears it when
                // permission is granted.
                SettingsActivity.this.permissionHandler.setRationaleShown(!isGranted);
            }

            @Override
            public void onPermissionDenied(boolean isGranted, boolean alreadyExists) {
                // The tag lookup stops a second copy of the dialog from being added while one is
                // already attached.
                if (!isGranted && alreadyExists && SettingsActivity.this.fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                    SettingsActivity.this.deniedDialog = PermissionDeniedDialogFragment.newInstance();
                    SettingsActivity.this.fragmentManager.beginTransaction().add(SettingsActivity.this.deniedDialog, "perm_denied_dialog").commit();
                }
            }
        });
        // All three view models come from the same injected factory and are scoped to this
        // activity.
        this.loginViewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        final SettingsViewModel viewModel = new ViewModelProvider(this, this.viewModelFactory).get(SettingsViewModel.class);
        this.moviesViewModel = new ViewModelProvider(this, this.viewModelFactory).get(MoviesListViewModel.class);
        AppUtils.setupWindow(this);
        AppUtils.setStatusBar(this, true, 0);
        AppUtils.setupToolbar(this, this.binding.toolbarLayout.appBar);
        // Each switch is changed only when its stored flag is false, so a true or missing flag
        // keeps the layout's own checked state; the listener is attached after that, so setting
        // the initial state does not trigger it.
        if (!this.prefs.getBoolean("wifi_check", true)) {
            this.binding.switchWifi.setChecked(false);
        }
        this.binding.switchWifi.setOnCheckedChangeListener(new WifiCheckListener(this));
        if (!this.prefs.getBoolean("switch_push_notification", true)) {
            this.binding.switchPushNotification.setChecked(false);
        }
        this.binding.switchPushNotification.setOnCheckedChangeListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.a_2(this, 1));
        if (!this.prefs.getBoolean("autoplay_check", true)) {
            this.binding.switchAutoplay.setChecked(false);
        }
        this.binding.switchAutoplay.setOnCheckedChangeListener(new AutoplayCheckListener(this));
        // The two extension flags default to false, unlike the three flags above, which default to
        // true.
        if (!this.prefs.getBoolean("enable_extentions", false)) {
            this.binding.switchExtensions.setChecked(false);
        }
        this.binding.switchExtensions.setOnCheckedChangeListener(new ExtensionsCheckListener(this));
        if (!this.prefs.getBoolean("enable_software_extentions", false)) {
            this.binding.switchSoftwareExtensions.setChecked(false);
        }
        this.binding.switchSoftwareExtensions.setOnCheckedChangeListener(new SoftwareExtensionsCheckListener(this));
        // Each summary label fills a format string with the stored value, or with the default
        // given here when the key is absent; for example, a missing subs_size shows "16f".
        this.binding.currentSubtitleSize.setText(String.format(getString(R.string.current_subtitle), this.prefs.getString("subs_size", "16f")));
        this.binding.currentDefaultLang.setText(String.format(getString(R.string.current_default_lang2), this.prefs.getString("subs_default_lang", "English")));
        // The same listener classes are used again further down with argument 0 instead of 1 for
        // other rows.
        this.binding.subtitleSizeOption.setOnClickListener(new SettingsOptionClickListener(this, 1));
        this.binding.currentBackground.setText(String.format(getString(R.string.current_color), this.prefs.getString("subs_background", "Transparent")));
        this.binding.subtitleBackgroundOption.setOnClickListener(new SettingsSectionClickListener(this, 1));
        this.binding.currentAspectRatio.setText(String.format(getString(R.string.current_aspect_ratio), this.prefs.getString("player_aspect_ratio", "default")));
        this.binding.aspectRatioOption.setOnClickListener(new PlayerOptionClickListener(this, 1));
        View root = this.binding.scrollView;
        root.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(root, this.binding.toolbarLayout.toolbar, 1));
        // Repository data loads on the io scheduler and is delivered on the main thread, where
        // SettingsDataObserver can update views.
        this.repository.loadData().subscribeOn(SchedulerPool.io).observeOn(MainThread.scheduler()).subscribe(new SettingsDataObserver(this));
        this.binding.accountAction.setOnClickListener(new ClearCacheClickListener(this, 1));
        this.binding.aboutAction.setOnClickListener(new AboutDialogClickListener(this, 1));
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. A user with an email sees logout and
        // the account action; a user without one also loses the delete-account row.
        if (this.userSession.getUser().getEmail() != null) {
            this.binding.logoutOption.setVisibility(0);
            this.binding.accountAction.setVisibility(0);
        } else {
            this.binding.logoutOption.setVisibility(8);
            this.binding.accountAction.setVisibility(8);
            this.binding.deleteAccountOption.setVisibility(8);
        }
        this.binding.helpOption.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 11));
        this.binding.clearCacheDialogOption.setOnClickListener(new ClearCacheDialogClickListener(this, 0));
        this.binding.logoutOption.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 9));
        this.binding.shareOption.setOnClickListener(new com.facebook.login.widget.c_2(this, 10));
        this.binding.clearCacheOption.setOnClickListener(new ClearCacheClickListener(this, 0));
        // Only the loads start here; their results arrive later through the view model.
        viewModel.loadSettings();
        viewModel.loadSubscription();
        // Load the subtitle languages into the view model's list
        SettingsRepository source = viewModel.dataSource;
        // Languages are fetched with the current user's token on the computation scheduler, not
        // the io scheduler used above.
        DataStream stream = EpisodeIds.toDataStream(source.api.fetchLanguages(source.session.getUser().getToken()).subscribeOn(SchedulerPool.computation));
        q0_2<List<Language>> languages = viewModel.languages;
        // Successful results are posted into the languages LiveData, and failures go to a callback
        // on the view model.
        LiveDataSubscriberCompat onLanguages = new LiveDataSubscriberCompat(languages, 7);
        ModelCallback onFailure = new ModelCallback(viewModel, 0);
        DisposableObserverImpl observer = new DisposableObserverImpl<>(onLanguages, onFailure);
        stream.subscribe(observer);
        // The observer is added to the view model's disposables, so its subscription is held with
        // the view model rather than with the activity.
        viewModel.disposables.add(observer);
        // This row's listener also receives the view model, unlike the other rows, which get only
        // the activity.
        this.binding.deleteAccountOption.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(15, this, viewModel));
        this.binding.loginOption.setOnClickListener(new com.appodeal.consent.view.e_2(this, 16));
        this.binding.settingsOption.setOnClickListener(new SettingsOptionClickListener(this, 0));
        // The login row is the inverse of the logout row: it is visible only when the user has no
        // email.
        if (this.userSession.getUser().getEmail() == null) {
            this.binding.loginOption.setVisibility(0);
        } else {
            this.binding.loginOption.setVisibility(8);
        }
        TextView textView = this.binding.clearCacheSize;
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.sub_setting_clear_cache_start));
        sb.append(" ");
        long folderSize = AppUtils.getFolderSize(getCacheDir());
        long totalSize = AppUtils.getFolderSize(getExternalCacheDir()) + folderSize;
        // Human-readable size in 1024-based units
        String readableSize;
        // A total of zero or less goes straight to "0 Bytes", because log10 of 0 is negative
        // infinity and could not index the unit table.
        if (totalSize <= 0L) {
            readableSize = "0 Bytes";
        } else {
            String[] units = {"Bytes", "KB", "MB", "GB", "TB"};
            double size = totalSize;
            // digitGroups is the power of 1024 at or below the size. For 1536 bytes,
            // log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so 1536/1024 prints as "1.5 KB". For
            // 1023, the result is 0, which prints "1,023 Bytes".
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
            // The pattern groups thousands and keeps at most one decimal, rounding half-even, so
            // 1.25 prints as "1.2".
            NumberFormat format = new DecimalFormat("#,##0.#");
            double pow = Math.pow(1024.0, digitGroups);
            readableSize = format.format(size / pow) + " " + units[digitGroups];
        }
        // The label reads: start text, a space, the size, a space, then the end text.
        textView.setText(sb.append(readableSize).append(" ").append(getString(R.string.sub_setting_clear_cache_end)).toString());
        this.binding.settingsSection.setOnClickListener(new SettingsSectionClickListener(this, 0));
        this.binding.playerOption.setOnClickListener(new PlayerOptionClickListener(this, 0));
        this.binding.aboutOption.setOnClickListener(new AboutDialogClickListener(this, 0));
    }

    // Deletes the files below the given file, logging the result for each one
    public static boolean deleteRecursively(File file) {
        boolean deletedAll = true;
        // A null file counts as nothing to delete and returns true.
        if (file != null) {
            // Directories are walked but not deleted themselves; only non-directory entries go
            // through delete().
            if (file.isDirectory()) {
                for (String child : file.list()) {
                    // The recursive call comes before && so it still runs for every remaining
                    // child after an earlier failure; in the other order, short-circuiting would
                    // skip them.
                    deletedAll = deleteRecursively(new File(file, child)) && deletedAll;
                }
            } else if (file.delete()) {
                Logger logger = Logger.instance;
                Object[] objects = new Object[0];
                logger.debug("File Deleted", objects);
            } else {
                Logger logger2 = Logger.instance;
                Object[] objects2 = new Object[0];
                logger2.debug("File Is not Deleted", objects2);
                // Any single failed delete makes the whole call return false.
                deletedAll = false;
            }
        }
        return deletedAll;
    }

    /**
     * An active subscription observes the session; otherwise the stored payment method picks the
     * status source. Each branch starts a load on the login view model and observes its LiveData
     * with the activity as lifecycle owner, so updates stop once the activity is destroyed.
     */
    public static void observePaymentState(SettingsActivity activity, ItemListViewState user, boolean activeSubscription) {
        if (activeSubscription) {
            activity.loginViewModel.loadSession();
            activity.loginViewModel.session.observe(activity, new SessionStateObserver(activity, 1));
        } else if (user.getPaymentMethod() != null && !user.getPaymentMethod().isEmpty()) {
            // Payment method strings are compared exactly, with case; an unrecognised non-empty
            // value falls through to the expiry observer.
            if ("paypal".equals(user.getPaymentMethod())) {
                activity.loginViewModel.loadSubscriptionStatus();
                activity.loginViewModel.subscriptionStatus.observe(activity, new SubscriptionStatusObserver(activity, 0));
            } else if ("stripe".equals(user.getPaymentMethod())) {
                // This branch prepares first, then loads, then observes its own LiveData, in that
                // order.
                activity.loginViewModel.prepareStripe();
                activity.loginViewModel.loadStripeSubscription();
                activity.loginViewModel.stripeSubscription.observe(activity, new SubscriptionEndObserver(activity, 0));
            } else {
                activity.loginViewModel.loadSubscriptionStatus();
                activity.loginViewModel.subscriptionStatus.observe(activity, new SubscriptionExpiryObserver(activity, 0));
            }
        } else {
            // A null or empty payment method ends here, observing status with the restart
            // observer.
            activity.loginViewModel.loadSubscriptionStatus();
            activity.loginViewModel.subscriptionStatus.observe(activity, new SubscriptionRestartObserver(activity, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The binding is dropped after destroy so it no longer holds the view tree; any later use
        // would throw a NullPointerException.
        this.binding = null;
    }
}
