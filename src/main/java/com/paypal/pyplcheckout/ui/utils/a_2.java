/*
 * An immutable holder of two ints, a string and a one-argument Kotlin function that implements
 * x4.b_2.d_2.
 */
package com.paypal.pyplcheckout.ui.utils;

import kotlin.jvm.functions.Function1;

public final class a_2 implements x4.b_2.d_2 {
    public final int a;
    public final int b;
    public final String c;
    public final Function1 d;

    public a_2(int a, int b, String c, Function1 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
