package rxfunctions;

/**
 * RxJava 3's Function under the name the code uses.
 */
public interface ValueMapper<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
