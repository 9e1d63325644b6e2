/*
 * Routes callbacks from several Android, RxJava and Cast listener interfaces to one target object,
 * with the integer kind choosing the target type and the action. The constructor stores that one
 * target in both target and d. accept, c and run switch on kind and cast target to match.
 * onRefresh forwards to c and onPreferenceClick forwards to g. onItemSelected, g and
 * onCastStateChanged ignore kind and assume a fixed target type, so pairing a kind or listener
 * with the wrong target fails with ClassCastException at the cast.
 */
package com.applovin.exoplayer2.e.b;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebStorage;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import download.DownloadListFragment;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.snackbar.Snackbar;
import com.selsania.R;
import com.selsania.ui.devices.DeviceActionObserver;
import com.selsania.ui.devices.UserDevicesManagement;
import com.selsania.ui.downloadmanager.service.DownloadService;
import com.selsania.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.MovieDetailViewModel;
import com.selsania.ui.viewmodels.PlayerViewModel;
import com.selsania.ui.viewmodels.SearchViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;
import com.selsania.ui.viewmodels.SettingsViewModel;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import app.search.LibraryPresenter;

import files.FileController;
import settings.BrowserSettingsFragment;
import state.ViewModelHolder;
import state.ViewState;
import ug.AppUtils;

import java.util.ArrayList;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class c_2 implements menu.MenuItemActions.Listener, SwipeRefreshLayout.OnRefreshListener, Preference.OnPreferenceClickListener, io.reactivex.rxjava3.functions.Consumer<Object>, io.reactivex.rxjava3.functions.Action, CastStateListener {

	/**
	 * Chosen once at construction; accept, c and run read it to pick a branch.
	 */
	public final int kind;
	public final Object target;
	/** The target under the name the cast queue's click case reads it. */
	public final Object d;

	public c_2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
		this.d = target;
	}

	@Override
	public void accept(Object o) {
		// Every branch casts both target and o, so the caller must pair each kind with the
		// matching target type and emitted value type.
		switch (kind) {
			case 7:
				DownloadService downloadService = (DownloadService) target;
				String str = (String) o;
				int i = DownloadService.initMarker;
				// Only a change to the CPU-sleep preference key triggers work; any other emitted
				// key is ignored.
				if (str.equals(downloadService.getString(R.string.pref_key_cpu_do_not_sleep))) {
					downloadService.applyCpuDoNotSleep(downloadService.preferences.cpuDoNotSleep());
					return;
				}
				return;
			case 8:
				ViewModelHolder viewModelHolder = (ViewModelHolder) target;
				String str2 = (String) o;
				ViewState viewState = viewModelHolder.viewState;
				// The value is stored and announced before the source switches to CALCULATED, so a
				// listener on the first notification still sees the earlier source.
				viewState.value = str2;
				viewState.notifyPropertyChanged(20);
				viewState.source = ViewState.Source.CALCULATED;
				viewState.notifyPropertyChanged(21);
				return;
			case 10:
				DownloadListFragment downloadListFragment = (DownloadListFragment) target;
				String str3 = (String) o;
				int i2 = DownloadListFragment.initMarker;
				if (str3.equals(downloadListFragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
					// Invalidating forces the activity to rebuild its options menu, which picks up
					// the changed hide-menu-icon preference.
					downloadListFragment.requireActivity().invalidateOptionsMenu();
					return;
				}
				return;
			case 19:
				AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) o);
				return;
			case 20:
				MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) o);
				return;
			case 21:
				PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) o);
				return;
			case 22:
				SearchViewModel searchViewModel = (SearchViewModel) target;
				Throwable th = (Throwable) o;
				// Only logs the error message; the cast above still requires target to be a
				// SearchViewModel.
				us.a_2.a.f("In onError()%s", new Object[]{th.getMessage()});
				return;
			case 23:
				SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) o);
				return;
			case 24:
				SettingsViewModel.handleError((SettingsViewModel) target, (Throwable) o);
				return;
			// Any kind other than 7, 8, 10 and 19 through 24 lands here, so target must be a
			// StreamingDetailViewModel and o a Throwable.
			default:
				StreamingDetailViewModel.handleError((StreamingDetailViewModel) target, (Throwable) o);
				return;
		}
	}

	public void c() {
		switch (kind) {
			case 9:
				FileManagerDialog fileManagerDialog = (FileManagerDialog) target;
				// The spinner is turned on first, then the file list is reloaded synchronously and
				// pushed to the files subscribers.
				fileManagerDialog.binding.swipeRefreshLayout.setRefreshing(true);
				FileController fileController = fileManagerDialog.fileController;
				ArrayList fileList = fileController.loadFiles();
				fileController.files.onNext(fileList);
				return;
			default:
				// Only kind 9 has a refresh action, so onRefresh throws for every other kind.
				throw new IllegalStateException("kind " + kind);
		}
	}

	@Override
	public void onItemSelected(menu.MenuItemActions.Item item) {
		UserDevicesManagement.DeviceActionHandler handler = (UserDevicesManagement.DeviceActionHandler) target;
		String title = item.getTitle();
		UserDevicesManagement userDevicesManagement = handler.this$0;
		// Sends the selected item's id and title together with this device's id, and hands the
		// request's outcome to a new DeviceActionObserver.
		userDevicesManagement.repository.api.updateDevice(AppUtils.getDeviceId(userDevicesManagement), item.id, title).g(ui.a_2.c).e(di.a_2.a()).c(new DeviceActionObserver());
	}

	public void g(Preference preference) {
		BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) target;
		int i = BrowserSettingsFragment.initMarker;
		// Clears all web storage held by WebStorage, then confirms it with a short Snackbar on the
		// fragment's root view.
		WebStorage.getInstance().deleteAllData();
		Snackbar snackbar = Snackbar.make(browserSettingsFragment.rootView, R.string.pref_browser_clear_cache_done, -1);
		snackbar.show();
	}

	@Override
	public void onRefresh() {
		c();
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		g(preference);
		// Returning true tells the Preference framework the click was handled.
		return true;
	}

	@Override
	public void onCastStateChanged(int i) {
		ValleVoActivity valleVoActivity = (ValleVoActivity) target;
		int i2 = ValleVoActivity.defaultFlags;
		// Any cast state except 1 shows the overlay; state 1 does nothing.
		if (i != 1) {
			valleVoActivity.showCastOverlay();
		}
	}

	@Override
	public void run() {
		// Only kind 13 has an action here; every other kind throws IllegalStateException.
		switch (kind) {
			case 13:
				EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
				easyPlexMainPlayer.apiRepository.save(easyPlexMainPlayer.currentMediaItem);
				return;
			default:
				throw new IllegalStateException("kind " + kind);
		}
	}
}
