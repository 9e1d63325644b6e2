/*
 * Bundles small callbacks that hold no target: titles for two download tabs, a one-character
 * edit-text limit, a log-only failure callback, and predicates that accept non-empty URLs or
 * non-empty strings.
 */
package com.applovin.exoplayer2.e.b;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import download.DownloadListFragment;
import download.DownloadUtils;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;

import app.ui.home.ContinueWatchingFragment;

import callbacks.EventCallback;
import events.ValueCallback;
import results.ResultCallback;



import app.search.LibraryPresenter;

import app.search.SearchFragment;

import android.text.InputFilter.LengthFilter;

import downloadmodel.MediaItemWrapper;

import settings.SettingsFragment;

import android.text.TextUtils;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class d_2 implements TabLayoutMediator.TabConfigurationStrategy, ValueCallback, EditTextPreference.OnBindEditTextListener, ResultCallback, OnVideoEnded, EventCallback {

	/**
	 * Only test and videoEnded read kind. Every other
	 * method behaves the same for all kinds.
	 */
	public final int kind;

	public d_2(int i) {
		this.kind = i;
	}

	@Override
	public final void c() {
		int i = ContinueWatchingFragment.initMarker;
		// Only writes a fixed log line; nothing is retried or shown.
		us.a_2.a.e("Failed to toast", new Object[0]);
	}

	@Override
	public final void onBindEditText(EditText editText) {
		int i = SettingsFragment.initMarker;
		// setFilters replaces any filters the field already had with a single limit of one
		// character.
		editText.setFilters(new InputFilter[]{new LengthFilter(1)});
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int i) {
		int i2 = DownloadListFragment.initMarker;
		// Positions other than 0 and 1 are left with whatever text the tab already has.
		if (i == 0) {
			View view = tab.view;
			if (view == null) {
				throw new IllegalArgumentException("Tab not attached to a TabLayout");
			}
			tab.setText(view.getResources().getText(R.string.fragment_title_queued));
		} else if (i == 1) {
			View view2 = tab.view;
			if (view2 == null) {
				throw new IllegalArgumentException("Tab not attached to a TabLayout");
			}
			tab.setText(view2.getResources().getText(R.string.fragment_title_completed));
		}
	}

	@Override
	public final boolean test(Object obj) {
		boolean z = true;
		switch (this.kind) {
			case 14:
				final int i = DownloadUtils.initMarker;
				// TextUtils.isEmpty is true for both null and "", so wrappers lacking a URL are
				// rejected.
				return !TextUtils.isEmpty(((MediaItemWrapper) obj).info.url);
			default:
				String str = (String) obj;
				int q = SearchFragment.initMarker;
				// A null string throws NullPointerException here; for example "" gives false and
				// "a" gives true.
				if (str.length() <= 0) {
					z = false;
				}
				return z;
		}
	}

	@Override
	public final void videoEnded() {
		// Both branches only read a static field and return, so no state changes for any kind.
		switch (this.kind) {
			case 17:
				int i = MovieDetailsActivity.initMarker;
				return;
			default:
				int d = LibraryPresenter.LibraryHolder.initMarker;
				return;
		}
	}
}
