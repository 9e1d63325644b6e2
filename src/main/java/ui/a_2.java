package ui;

/**
 * RxJava 3's Schedulers under the name the code uses: b = io(), c = computation().
 */
public final class a_2 {

    public static final ei.k_2 b = ei.k_2.io();

    public static final ei.k_2 c = ei.k_2.computation();

    private a_2() {
    }
}
