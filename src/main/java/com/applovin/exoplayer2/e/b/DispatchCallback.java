package com.applovin.exoplayer2.e.b;

import com.selsania.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged error handler of a view model's requests; {@code kind} picks whose error it logs.
 */
public final class DispatchCallback implements Consumer<Throwable> {

    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 19:
                // The anime screen's comments.
                AnimeViewModel.logError((AnimeViewModel) target, error);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
