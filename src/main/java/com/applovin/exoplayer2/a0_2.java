package com.applovin.exoplayer2;

import callbacks.EventCallback;

/**
 * Shared callback (a merged lambda): kind selects the case. 22: the settings screen's ended-subscription toast could
 * not be shown (SafeToast's bad-token listener), which is logged. 21: the download list's mapper (a download record is
 * the row it shows).
 */
public final class a0_2 implements EventCallback, io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void c() {
        switch (kind) {
            case 22:
                us.a_2.a.e("Failed to toast", new Object[0]);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                return value;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
