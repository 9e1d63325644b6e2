/*
 * Wraps one of two listener notifications so that a listener set can run it against each target.
 * Kind 0 forwards the captured values to a_2.l, and every other kind drives an AnalyticsListener
 * with a captured event time and format.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.v_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    // c selects the callback body to run; d, e and f hold its captured arguments.
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public s_2(int kind, Object first, Object second, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void invoke(Object target) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            // Only this branch reads f, and the target is passed last, after the three captured
            // values.
            case 0:
                a_2.l((b_2.a_2) first, (v_2) second, (com.applovin.exoplayer2.c.h_2) this.f, (b_2) target);
                return;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
                Format format = (Format) second;
                AnalyticsListener analyticsListener = (AnalyticsListener) target;
                // For each target, these three calls run in a fixed order: W, then C0 with the
                // captured event time and format, then M.
                analyticsListener.W();
                analyticsListener.C0(eventTime, format);
                analyticsListener.M();
                return;
        }
    }
}
