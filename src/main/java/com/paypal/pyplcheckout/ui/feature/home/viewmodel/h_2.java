package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.selsania.ui.viewmodels.GenresViewModel;
import com.selsania.ui.viewmodels.StreamingGenresViewModel;

/**
 * Merged function of several view models; {@code kind} picks what it maps a key to.
 */
public final class h_2 implements Function<String, LiveData<Object>> {

    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LiveData<Object> apply(String key) {
        switch (kind) {
            case 1:
                // GenresViewModel.getTitleList (the home dialogs' getGenreList): the list the key names.
                return ((GenresViewModel) target).pagerFor(key);
            case 2:
                // The home dialogs' latest episodes (StreamingGenresViewModel.genre / category): the list the key names.
                return (LiveData) ((StreamingGenresViewModel) target).listOf(key);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
