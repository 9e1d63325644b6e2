/*
 * Wraps an RxJava Flowable made by create and subscribes to it through a LambdaSubscriber that
 * gets the onNext, onError and onSubscribe consumers and an empty completion action. The
 * Disposable handed back is that same subscriber, so disposing it cancels the upstream
 * subscription.
 */
package flow;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import org.reactivestreams.Subscription;

/**
 * RxJava 3's Flowable under the name the code uses: create, and subscribe with onNext, onError and onSubscribe.
 */
public final class FlowTypes<T> {

    private final Flowable<T> flowable;

    private FlowTypes(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /**
     * The backpressure mode decides what happens to items emitted faster than the subscriber
     * requests them, for example BUFFER keeps them and DROP discards them.
     */
    public static <T> FlowTypes<T> create(FlowableOnSubscribe<T> source, BackpressureStrategy mode) {
        return new FlowTypes<>(Flowable.create(source, mode));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
            Consumer<? super Subscription> onSubscribe) {
        // With a custom onSubscribe, LambdaSubscriber requests nothing by itself, so the
        // onSubscribe consumer must call request on the Subscription or no items arrive.
        LambdaSubscriber<T> subscriber = new LambdaSubscriber<>(onNext, onError, Functions.EMPTY_ACTION, onSubscribe);
        flowable.subscribe(subscriber);
        return subscriber;
    }
}
