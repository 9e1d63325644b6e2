/*
 * Gathers static methods that take a listener, an event time and event-specific values and do
 * nothing with them, so each can serve as an empty reaction to an event. None reads or stores its
 * arguments, returns a value or throws. Null arguments therefore cause no failure, and calls may
 * come in any order or repeat. Several methods share identical parameter lists, for example A and
 * Q, or B, R, b0 and g0, so the compiler cannot catch a call to the wrong one; only the method
 * name tells them apart.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

public final class r0_2 {
    /**
     * Takes a format and an evaluation object; Q has the same parameter list, and a body added
     * here leaves Q unchanged.
     */
    public static void A(b_2 listener, b_2.a_2 eventTime, v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
    }

    public static void B(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void C(b_2 listener, b_2.a_2 eventTime, Object output, long time) {
    }

    public static void D(b_2 listener, b_2.a_2 eventTime, String name) {
    }

    /**
     * Deprecated methods like this one are still callable and still empty, so callers see the same
     * lack of effect as with the non-deprecated methods.
     */
    @Deprecated
    public static void E(b_2 listener, b_2.a_2 eventTime, String name, long time) {
    }

    public static void F(b_2 listener, b_2.a_2 eventTime, String name, long initializedTime, long duration) {
    }

    public static void G(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a_2 eventTime, boolean flag, int state) {
    }

    /**
     * Unlike the others, this method receives the player object and an events bundle rather than
     * an event time; both are ignored.
     */
    public static void I(b_2 listener, an_2 player, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void K(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    public static void L(b_2 listener, b_2.a_2 eventTime, int value, long firstTime, long secondTime) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 eventTime, int type, e_2 counters) {
    }

    public static void N(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    /**
     * O, a0 and v share the same loadInfo and mediaData parameters, so the method name alone
     * selects which load event a caller reports.
     */
    public static void O(b_2 listener, b_2.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaData) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 eventTime, v_2 format) {
    }

    public static void Q(b_2 listener, b_2.a_2 eventTime, v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
    }

    public static void R(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void S(b_2 listener, b_2.a_2 eventTime, String name) {
    }

    @Deprecated
    public static void T(b_2 listener, b_2.a_2 eventTime, String name, long time) {
    }

    public static void U(b_2 listener, b_2.a_2 eventTime, String name, long initializedTime, long duration) {
    }

    public static void V(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    public static void W(b_2 listener, b_2.a_2 eventTime, boolean flag, int reason) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void Y(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    /**
     * N, Z, f0 and s all take only a counters object after the event time, and that object is
     * dropped without being read.
     */
    public static void Z(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    @Deprecated
    public static void a(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void a0(b_2 listener, b_2.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaData) {
    }

    public static void b(b_2 listener, b_2.a_2 eventTime, float value) {
    }

    public static void b0(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void c(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    public static void c0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    /**
     * Integer values here and in the neighbouring methods are accepted without range checks.
     * Negative or zero values are as harmless as any other, because nothing is computed from them.
     */
    public static void d(b_2 listener, b_2.a_2 eventTime, int firstValue, int secondValue) {
    }

    public static void d0(b_2 listener, b_2.a_2 eventTime) {
    }

    /**
     * Besides the three integers, this method takes a float ratio; a zero or NaN ratio is never
     * divided by or compared.
     */
    @Deprecated
    public static void e(b_2 listener, b_2.a_2 eventTime, int firstValue, int secondValue, int thirdValue, float ratio) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    public static void f(b_2 listener, b_2.a_2 eventTime, int count, long time) {
    }

    public static void f0(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    public static void g(b_2 listener, b_2.a_2 eventTime, int value, long firstTime, long secondTime) {
    }

    public static void g0(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    @Deprecated
    public static void h(b_2 listener, b_2.a_2 eventTime, int type, e_2 counters) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 eventTime, int type, v_2 format) {
    }

    public static void i0(b_2 listener, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 eventTime, int type, String name, long time) {
    }

    public static void j0(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    public static void k(b_2 listener, b_2.a_2 eventTime, long time) {
    }

    public static void k0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    public static void l(b_2 listener, b_2.a_2 eventTime, long time, int count) {
    }

    public static void l0(b_2 listener, b_2.a_2 eventTime) {
    }

    /**
     * The media item and reason are ignored, so a null media item passed here raises no exception.
     */
    public static void m(b_2 listener, b_2.a_2 eventTime, ab_2 mediaItem, int reason) {
    }

    public static void m0(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    public static void n(b_2 listener, b_2.a_2 eventTime, ac_2 metadata) {
    }

    public static void n0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void o(b_2 listener, b_2.a_2 eventTime, ak_2 parameters) {
    }

    public static void o0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void p(b_2 listener, b_2.a_2 eventTime, am_2 error) {
    }

    public static void q(b_2 listener, b_2.a_2 eventTime, an_2.a_2 commands) {
    }

    /**
     * Receives old and new positions plus a reason. No comparison between them is made, so equal
     * positions need no special handling.
     */
    public static void r(b_2 listener, b_2.a_2 eventTime, an_2.e_2 oldPosition, an_2.e_2 newPosition, int reason) {
    }

    public static void s(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void u(b_2 listener, b_2.a_2 eventTime, ad_2 groups, com.applovin.exoplayer2.j.h_2 selections) {
    }

    public static void v(b_2 listener, b_2.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaData) {
    }

    /**
     * Besides the load data, this method receives the IOException and a canceled flag and ignores
     * them, so a load error passed here is neither rethrown nor logged.
     */
    public static void w(b_2 listener, b_2.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaData, IOException error, boolean canceled) {
    }

    public static void x(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaData) {
    }

    public static void y(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 size) {
    }

    @Deprecated
    public static void z(b_2 listener, b_2.a_2 eventTime, v_2 format) {
    }
}
