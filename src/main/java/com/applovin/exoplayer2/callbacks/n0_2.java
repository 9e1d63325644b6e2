package com.applovin.exoplayer2.callbacks;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Merged callback of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class n0_2 implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 18:
                // GenresViewModel's failed genre load: logged.
                Logger.instance.error("In onError()%s", ((Throwable) value).getMessage());
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
