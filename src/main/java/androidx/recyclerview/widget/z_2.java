package androidx.recyclerview.widget;

/**
 * RecyclerView's PagerSnapHelper (one item per fling) under the name the code uses.
 */
public class z_2 extends PagerSnapHelper {
}
