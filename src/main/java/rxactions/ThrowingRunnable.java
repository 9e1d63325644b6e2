package rxactions;

/**
 * RxJava 3's Action under the name the code uses.
 */
public interface ThrowingRunnable extends io.reactivex.rxjava3.functions.Action {
}
