package streams;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * RxJava 3's Observable under the name the code uses (implemented by ei.h_2).
 */
public interface DataStream<T> extends ObservableSource<T> {
}
