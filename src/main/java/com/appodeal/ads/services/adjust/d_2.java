package com.appodeal.ads.services.adjust;

import app.search.SearchFragment;
import io.reactivex.rxjava3.functions.Function;

/**
 * Merged callback of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class d_2 implements Function {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14:
                // The search screen's mapper: a query becomes the search request for it.
                return ((SearchFragment) target).searchViewModel.search((String) value);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
