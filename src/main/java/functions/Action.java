package functions;

/**
 * RxJava 3's Action under the name the code uses.
 */
public interface Action extends io.reactivex.rxjava3.functions.Action {
}
