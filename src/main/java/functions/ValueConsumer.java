package functions;

/**
 * RxJava 3's Consumer under the name the code uses.
 */
public interface ValueConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
