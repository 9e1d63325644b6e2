package suppliers;

/**
 * RxJava 3's ScalarSupplier (a source that holds one constant value) under the name the code uses.
 */
public interface ScalarSupplier<T> extends io.reactivex.rxjava3.operators.ScalarSupplier<T> {
}
