package disposal;

/**
 * RxJava 3's Disposable under the name the code uses (fi.b_2 wraps any Disposable as one).
 */
public interface SubscriptionHandle extends io.reactivex.rxjava3.disposables.Disposable {
}
