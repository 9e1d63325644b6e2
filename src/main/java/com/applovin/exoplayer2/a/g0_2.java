/*
 * Packs the arguments of one event into one object so that a listener callback can run later
 * through invoke. The kind field selects which callback runs and which stored fields it reads.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final IOException error;
    public final boolean flag;

    public g0_2(Object first, Object second, Object third, IOException error, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 passes all five stored values and the listener to a_2.B. Any other kind reads
        // only first, third and error, so second and flag have no effect on that path.
        switch (this.kind) {
            case 0: {
                a_2.B((b_2.a_2)this.first, (j_2)this.second, (com.applovin.exoplayer2.h.m_2)this.third, this.error, this.flag, (b_2)listener);
                return;
            }
            default: {
                ((AnalyticsListener)listener).F((AnalyticsListener.EventTime)this.first, (MediaLoadData)this.third, this.error);
                return;
            }
        }
    }
}
