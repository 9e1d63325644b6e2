package zg;

/**
 * Dagger's Factory under the name the code uses.
 */
public interface AuthSession<T> extends dagger.internal.Factory<T> {
}
