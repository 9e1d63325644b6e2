/*
 * Generic interface whose suspending emit takes one value and a continuation that completes with
 * Unit.
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface n0_2<T> {
    @Nullable
    Object emit(T t, @NotNull Continuation<? super zi.Unit> continuation);
}
