package com.applovin.exoplayer2;

import callbacks.EventCallback;

/**
 * Shared callback (a merged lambda): kind selects the case. 17: the settings screen's ended-subscription toast could
 * not be shown (SafeToast's bad-token listener), which is logged.
 */
public final class h0_2 implements EventCallback {
    public final int kind;

    public h0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void c() {
        switch (kind) {
            case 17:
                us.a_2.a.e("Failed to toast", new Object[0]);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
