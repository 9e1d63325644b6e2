package com.applovin.exoplayer2.callbacks;

import com.selsania.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged error handler of a view model's requests; {@code kind} picks whose error it logs.
 */
public final class CallbackDispatcher implements Consumer<Throwable> {

    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 12:
                // The anime screen's similar titles.
                AnimeViewModel.logError((AnimeViewModel) target, error);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
