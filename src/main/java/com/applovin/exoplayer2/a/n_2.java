/*
 * Supplies stateless callbacks: an edit-text binder that installs a single input filter, a
 * predicate that returns its Boolean argument, a frame predicate that rejects everything and an
 * empty release.
 */
package com.applovin.exoplayer2.a;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import results.ResultCallback;

import download.DownloadListFragment;

import filters.TextInputFilter;

import settings.SettingsFragment;

public final class n_2 implements DrmSessionManager.DrmSessionReference, Id3Decoder.FramePredicate, ResultCallback, EditTextPreference.OnBindEditTextListener {
    public final int c;

    @Override
    public final void onBindEditText(EditText editText) {
        int inputLength = SettingsFragment.inputLength;
        // Replaces any filters already on the field with this one filter.
        editText.setFilters(new InputFilter[]{new TextInputFilter(0)});
    }

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        int filterMode = DownloadListFragment.filterMode;
        // The Boolean passes through unchanged; a null argument throws NullPointerException on
        // unboxing.
        return bool.booleanValue();
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    public n_2(int i) {
        this.c = i;
    }

    @Override
    public final void release() {
    }
}
