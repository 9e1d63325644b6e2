/*
 * Shows the emitted subtitle language list as a pick-list dialog over the settings activity; only
 * onNext does anything, while subscription, completion and errors are ignored.
 */
package com.selsania.ui.settings;

import androidx.appcompat.app.AlertDialog;

import app.search.OptionDialogListener;

import com.selsania.R;

import disposal.DisposableHandle;

import java.util.List;

import languages.Language;

import org.jetbrains.annotations.NotNull;

import streams.StreamObserver;

public final class SubtitleLanguageObserver implements StreamObserver {
    public final SettingsActivity activity;

    @Override
    public final void onSubscribe(@NotNull DisposableHandle d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(Object obj) {
        // The emitted value is cast to a List of Language, so any other type fails the cast.
        List list = (List) obj;
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = String.valueOf(((Language) list.get(i)).getName());
        }
        final SettingsActivity settingsActivity = this.activity;
        androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(settingsActivity, R.style.MyAlertDialogTheme);
        builder.l(R.string.default_lang_substitles);
        builder.a.m = true;
        // The original list goes to the click listener, so a chosen row index maps straight back
        // to its Language.
        builder.setItems(names, new OptionDialogListener(1, this, list));
        builder.m();
    }

    public SubtitleLanguageObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
