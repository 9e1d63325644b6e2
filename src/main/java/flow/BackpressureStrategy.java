package flow;

/**
 * RxJava 3's BackpressureStrategy constants under the name the code uses.
 */
public final class BackpressureStrategy {

    public static final io.reactivex.rxjava3.core.BackpressureStrategy LATEST =
            io.reactivex.rxjava3.core.BackpressureStrategy.LATEST;

    private BackpressureStrategy() {
    }
}
