package functions;

/**
 * RxJava 3's Predicate under the name the code uses.
 */
public interface Predicate<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
