package com.applovin.exoplayer2.e.b;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import download.DownloadListFragment;
import download.DownloadUtils;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.segments.i_2;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;
import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;

import app.ui.home.ContinueWatchingFragment;

import callbacks.EventCallback;
import events.ValueCallback;
import results.ResultCallback;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.search.LibraryPresenter;

import app.search.SearchFragment;

import filters.LengthFilter;

import media.MediaItemWrapper;

import settings.SettingsFragment;

import util.PlayerUtils;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class d_2 implements l_2, g_2.a_2, com.appodeal.ads.segments.c_2, FeatureManager.Callback, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Bundleable.Creator, ShapeAppearanceModel.CornerSizeUnaryOperator, Continuation, SDKInterceptor, TabLayoutMediator.TabConfigurationStrategy, ValueCallback, EditTextPreference.a_2, ResultCallback, OnVideoEnded, EventCallback, Executable {

	/**
	 * Only test, fromBundle, a(Uri, Map), createExtractors and videoEnded read kind. Every other
	 * method behaves the same for all kinds.
	 */
	public final int kind;

	public d_2(int i) {
		this.kind = i;
	}

	@Override
	public final boolean a(i_2 segmentKey, Object obj) {
		return com.appodeal.ads.segments.d_2.a(segmentKey, obj);
	}

	@Override
	public final Constructor b() throws ClassNotFoundException, NoSuchMethodException {
		int[] iArr = DefaultExtractorsFactory.f;
		// The class is looked up by name, so a missing class surfaces as ClassNotFoundException to
		// the caller. Only the no-argument constructor is requested.
		return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
	}

	@Override
	public final void c() {
		int i = ContinueWatchingFragment.initMarker;
		us.a_2.a.e("Failed to toast", new Object[0]);
	}

	@Override
	public final void e(EditText editText) {
		int i = SettingsFragment.initMarker;
		// setFilters replaces any filters already on the field with this single LengthFilter(1).
		editText.setFilters(new InputFilter[]{new LengthFilter(1)});
	}

	@Override
	public final void f(TabLayout.Tab tab, int i) {
		int i2 = DownloadListFragment.initMarker;
		// Only positions 0 and 1 receive a title and other tabs are left untitled. A tab whose
		// view g is null throws IllegalArgumentException.
		if (i == 0) {
			View view = tab.g;
			if (view == null) {
				throw new IllegalArgumentException("Tab not attached to a TabLayout");
			}
			tab.a(view.getResources().getText(R.string.fragment_title_queued));
		} else if (i == 1) {
			View view2 = tab.g;
			if (view2 == null) {
				throw new IllegalArgumentException("Tab not attached to a TabLayout");
			}
			tab.a(view2.getResources().getText(R.string.fragment_title_completed));
		}
	}

	@Override
	public final g_2 fromBundle_2(Bundle bundle) {
		return ad_2.b(bundle);
	}

	public final Extractor[] g() {
		return new Extractor[]{new WavExtractor()};
	}

	@Override
	public final boolean test(Object obj) {
		boolean z = true;
		switch (this.kind) {
			case 14:
				final int i = DownloadUtils.initMarker;
				// The item passes only when PlayerUtils.isNullOrEmpty rejects its url.
				return !PlayerUtils.isNullOrEmpty(((MediaItemWrapper) obj).info.url);
			default:
				String str = (String) obj;
				int q = SearchFragment.initMarker;
				// Only strings of length 1 or more pass. A null obj throws NullPointerException.
				if (str.length() <= 0) {
					z = false;
				}
				return z;
		}
	}

	@Override
	public final Object then(Task task) {
		Object obj = FcmBroadcastProcessor.c;
		return 403;
	}

	@Override
	public final h_2[] a(Uri uri, Map map) {
		// Both branches make the same call, so kind does not change the result.
		switch (this.kind) {
			case 0:
				return b0_2.a(this, uri, map);
			default:
				return b0_2.a(this, uri, map);
		}
	}

	@Override
	public final Bundleable fromBundle(Bundle bundle) {
		Bundleable bundleable;
		switch (this.kind) {
			case 8:
				String str = TrackGroup.h;
				ArrayList parcelableArrayList = bundle.getParcelableArrayList(str);
				// A missing format list yields a TrackGroup with no formats, and a missing id
				// defaults to "".
				List list = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.a(Format.O2, parcelableArrayList);
				bundleable = new TrackGroup(bundle.getString(TrackGroup.i, ""), (Format[]) list.toArray(new Format[0]));
				break;
			default:
				Cue cue = Cue.t;
				Cue.Builder builder = new Cue.Builder();
				CharSequence charSequence = bundle.getCharSequence(Cue.u);
				if (charSequence != null) {
					builder.a = charSequence;
				}
				Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.v);
				if (alignment != null) {
					builder.c = alignment;
				}
				Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.w);
				if (alignment2 != null) {
					builder.d = alignment2;
				}
				Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.x);
				if (bitmap != null) {
					builder.b = bitmap;
				}
				String str2 = Cue.y;
				// The two values are applied only as a pair. If either key is absent, neither
				// builder.e nor builder.f is set.
				if (bundle.containsKey(str2)) {
					String str3 = Cue.z;
					if (bundle.containsKey(str3)) {
						float f = bundle.getFloat(str2);
						int i = bundle.getInt(str3);
						builder.e = f;
						builder.f = i;
					}
				}
				String str4 = Cue.A;
				if (bundle.containsKey(str4)) {
					builder.g = bundle.getInt(str4);
				}
				String str5 = Cue.B;
				if (bundle.containsKey(str5)) {
					builder.h = bundle.getFloat(str5);
				}
				String str6 = Cue.C;
				if (bundle.containsKey(str6)) {
					builder.i = bundle.getInt(str6);
				}
				String str7 = Cue.E;
				if (bundle.containsKey(str7)) {
					String str8 = Cue.D;
					if (bundle.containsKey(str8)) {
						float f2 = bundle.getFloat(str7);
						int i2 = bundle.getInt(str8);
						builder.k = f2;
						builder.j = i2;
					}
				}
				String str9 = Cue.F;
				if (bundle.containsKey(str9)) {
					builder.l = bundle.getFloat(str9);
				}
				String str10 = Cue.G;
				if (bundle.containsKey(str10)) {
					builder.m = bundle.getFloat(str10);
				}
				String str11 = Cue.H;
				// The mere presence of this key sets builder.n to true.
				if (bundle.containsKey(str11)) {
					builder.o = bundle.getInt(str11);
					builder.n = true;
				}
				// This check must run after the one above so that it can override it. For example,
				// with the key from Cue.H present but the Cue.I flag absent, builder.n ends up
				// false.
				if (!bundle.getBoolean(Cue.I, false)) {
					builder.n = false;
				}
				String str12 = Cue.J;
				if (bundle.containsKey(str12)) {
					builder.p = bundle.getInt(str12);
				}
				String str13 = Cue.K;
				if (bundle.containsKey(str13)) {
					builder.q = bundle.getFloat(str13);
				}
				bundleable = builder.a();
		}
		return bundleable;
	}

	@Override
	public final CornerSize a(CornerSize cornerSize) {
		int i = MaskableFrameLayout.f;
		// Absolute sizes are wrapped in a ClampedCornerSize with the same value. All other
		// CornerSize types are returned unchanged.
		return cornerSize instanceof AbsoluteCornerSize ? new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a) : cornerSize;
	}

	@Override
	public final void accept(Object obj) {
		((DrmSessionEventListener.EventDispatcher) obj).b();
	}

	@Override
	public final h_2[] createExtractors() {
		// Kind 0 uses this package's b_2 extractors. All other kinds use
		// com.applovin.exoplayer2.e.i.a_2.
		switch (this.kind) {
			case 0:
				return b_2.d();
			default:
				return com.applovin.exoplayer2.e.i.a_2.b();
		}
	}

	@Override
	public final Extractor[] d(Uri uri, Map map) {
		// uri and map are ignored. Each call returns a new array holding one new WavExtractor.
		return g();
	}

	@Override
	public final void execute(Object obj) {
		((AdProcessCallback) obj).processDestroy();
	}

	@Override
	public final void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
		DebugConfigManager.a(progression, sDKInterceptFinishListener);
	}

	@Override
	public final void onCompleted(boolean z) {
		FacebookSdk.g(z);
	}

	@Override
	public final void videoEnded() {
		// Both branches only read a static field and return, so nothing observable happens when
		// the video ends.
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
