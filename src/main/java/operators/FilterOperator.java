package operators;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * RxJava 3's filter of a Single (a Maybe) under the name the code uses: subscribe(onSuccess, onError).
 */
public final class FilterOperator<T> {

    private final Maybe<T> maybe;

    public FilterOperator(SingleSource<T> source, Predicate<? super T> predicate) {
        maybe = io.reactivex.rxjava3.core.Single.wrap(source).filter(predicate);
    }

    public CallbackObserver subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new fi.b_2(maybe.subscribe(onSuccess, onError));
    }
}
