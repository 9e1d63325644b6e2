package operators;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;

import org.reactivestreams.Subscription;

/**
 * RxJava 3's FlowableInternalHelper.RequestMax under the name the code uses: requests everything on subscription.
 */
public final class RequestAll {

    public static final Consumer<Subscription> INSTANCE = FlowableInternalHelper.RequestMax.INSTANCE;

    private RequestAll() {
    }
}
