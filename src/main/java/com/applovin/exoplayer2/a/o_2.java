/*
 * Holds three values captured at construction and, when invoked, passes them together with the
 * argument cast to b_2 to one of two static methods on a_2, chosen by the tag.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final j_2 e;
    public final com.applovin.exoplayer2.h.m_2 f;

    @Override
    public final void invoke(Object obj) {
        // Tag 0 selects a_2.r; any other value selects a_2.L.
        switch (c) {
            case 0:
                a_2.r(d, e, f, (b_2) obj);
                return;
            default:
                a_2.L(d, e, f, (b_2) obj);
                return;
        }
    }

    public o_2(b_2.a_2 event, j_2 info, com.applovin.exoplayer2.h.m_2 data, int i) {
        this.c = i;
        this.d = event;
        this.e = info;
        this.f = data;
    }
}
