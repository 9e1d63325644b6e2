/*
 * Abstract coroutine scope whose subclasses supply a Lifecycle; b launches the given block,
 * wrapped in b0_2, in this scope.
 */
package androidx.lifecycle;

import org.jetbrains.annotations.NotNull;

public abstract class c0_2 implements em.CoroutineScope {

    @NotNull
    public abstract Lifecycle a();

    @NotNull
    public final void b(@NotNull lj.Function2 block) {
        em.BuildersKt.b(this, null, null, new b0_2(this, block, null), 3);
    }
}
