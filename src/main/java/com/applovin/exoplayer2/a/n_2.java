package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.g_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import callbacks.ResultHandler;

import downloadlist.DownloadListFragment;

import filters.TextInputFilter;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.ArrayList;
import java.util.Map;

import net.RequestOutcome;

import settings.SettingsFragment;

/**
 * Stateless apart from tag c. Methods that do not switch on c behave the same for every tag.
 */
public final class n_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, com.applovin.exoplayer2.e.l_2, com.criteo.publisher.s_2.a_2, RequestOutcome.FailureListener, FeatureManager.Callback, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory, Id3Decoder.FramePredicate, ChunkExtractor.Factory, LibraryVersionComponent.VersionExtractor, INativeTokenGeneratorListener, ResultHandler, EditTextPreference.a_2, Executable, io.sentry.util.c_2.a_2 {
    public final int c;

    @Override
    public final void accept(Object obj) {
        ((io.sentry.hints.i_2) obj).b(false);
    }

    @Override
    public final ChunkExtractor b(int i, Format format, boolean z, ArrayList arrayList, TrackOutput trackOutput, PlayerId playerId) {
        MediaParserChunkExtractor mediaParserChunkExtractor;
        // When MimeTypes.m accepts the format's m field, no extractor is built and null is
        // returned, so callers must handle a null result.
        if (!MimeTypes.m(format.m)) {
            mediaParserChunkExtractor = new MediaParserChunkExtractor(i, format, arrayList, playerId);
        } else {
            Log.g("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.");
            mediaParserChunkExtractor = null;
        }
        return mediaParserChunkExtractor;
    }

    @Override
    public final void e(EditText editText) {
        int inputLength = SettingsFragment.inputLength;
        // setFilters replaces any filters already on the field with this single TextInputFilter.
        editText.setFilters(new InputFilter[]{new TextInputFilter(0)});
    }

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        int filterMode = DownloadListFragment.filterMode;
        // Returns the flag as is. A null Boolean throws NullPointerException on unboxing.
        return bool.booleanValue();
    }

    public final Extractor[] f() {
        // Builds a fresh array and Ac4Extractor on each call, so callers never share extractor
        // state.
        return new Extractor[]{new Ac4Extractor()};
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Tag 1 restores through am_2.b. Every other tag uses the h.a.a_2 creator.
        switch (c) {
            case 1:
                return am_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (c) {
            case 2:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int i = this.c;
        boolean valid = true;
        // Tag 9 restores a HeartRating, tag 10 a PercentageRating, and any other tag
        // TrackSelectionParameters.
        switch (i) {
            case 9:
                String str = HeartRating.g;
                // The rating type field must be 0. A missing key reads as -1 and fails the
                // assertion.
                if (bundle.getInt(Rating.c, -1) != 0) {
                    valid = false;
                }
                Assertions.a(valid);
                // Without the rated flag the result is an unrated HeartRating, and the heart value
                // is ignored.
                if (bundle.getBoolean(HeartRating.g, false)) {
                    return new HeartRating(bundle.getBoolean(HeartRating.h, false));
                }
                return new HeartRating();
            case 10:
                String str2 = PercentageRating.f;
                // The rating type field must be 1 for a percentage rating.
                if (bundle.getInt(Rating.c, -1) != 1) {
                    valid = false;
                }
                Assertions.a(valid);
                float f = bundle.getFloat(PercentageRating.f, -1.0f);
                // -1.0f is the missing-key default, so a stored value of exactly -1 also restores
                // as unrated.
                return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
            default:
                TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.C;
                TrackSelectionParameters.Builder builder = new TrackSelectionParameters.Builder(bundle);
                return new TrackSelectionParameters(builder);
        }
    }

    @Override
    public final String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK as a decimal string, e.g. 33 becomes "33", or "" when there is no
        // application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    public n_2(int i) {
        this.c = i;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Tag 2 uses e_2.e(). Every other tag uses b0_2.b().
        switch (c) {
            case 2:
                return e_2.e();
            default:
                return b0_2.b();
        }
    }

    @Override
    public final Extractor[] d(Uri uri, Map map) {
        // Ignores the URI and the map and always returns a single AC-4 extractor.
        return f();
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Always false, so the decoder skips every ID3 frame.
        return false;
    }

    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processVisibilityTrackerImpression();
    }

    @Override
    public final void g(VolleyError volleyError) {
    }

    @Override
    public final void onCompleted(boolean z) {
        AppEventsManager$start$1.d(z);
    }

    @Override
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.i0((b_2) obj, flags);
    }

    @Override
    public final Object a() {
        return com.criteo.publisher.s_2.A1();
    }

    @Override
    public final void release() {
    }
}
