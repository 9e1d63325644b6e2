package reactive;

/**
 * RxJava 3's Consumer under the name the code uses.
 */
public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
