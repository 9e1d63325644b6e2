package observers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava 3's LambdaObserver (onNext and onError consumers) under the name the code uses.
 */
public class ConsumerObserver<T> extends ji.d_2<T> {

    public ConsumerObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
