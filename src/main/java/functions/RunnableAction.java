package functions;

/** RxJava 3's Action under the name the merged callbacks implement (run). */
public interface RunnableAction extends io.reactivex.rxjava3.functions.Action {
}
