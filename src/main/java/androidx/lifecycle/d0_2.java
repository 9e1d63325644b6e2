/*
 * Coroutine body for LifecycleCoroutineScopeImpl: create stores the receiver scope in p, and
 * invokeSuspend compares the state from c.b() with INITIALIZED and then either passes the impl to
 * c.a or calls em.w_2.b on the running scope's context. The body never suspends, so one call runs
 * it to the end.
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@fj.DebugMetadata(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class d0_2 extends fj.SuspendLambda implements lj.Function2 {
    public Object p;
    public final LifecycleCoroutineScopeImpl q;

    public d0_2(LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl, Continuation<? super d0_2> continuation) {
        super(2, (Continuation) continuation);
        this.q = lifecycleCoroutineScopeImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ej.CoroutineSingletons coroutineSingletons = ej.CoroutineSingletons.COROUTINE_SUSPENDED;
        zi.ResultKt.b(obj);
        // p is only set by create, so a copy made any other way would fail here.
        em.CoroutineScope coroutineScope = (em.CoroutineScope) this.p;
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = this.q;
        // Observe the lifecycle once it is at least initialized, otherwise cancel the scope.
        if (lifecycleCoroutineScopeImpl.c.b().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycleCoroutineScopeImpl.c.a(lifecycleCoroutineScopeImpl);
        } else {
            em.w_2.b(coroutineScope.getCoroutineContext(), null);
        }
        return zi.Unit.a;
    }

    @Override
    @NotNull
    public final Continuation<zi.Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        d0_2 registerContinuation = new d0_2(this.q, (Continuation) continuation);
        // Keeping obj here lets invokeSuspend reach the receiver scope.
        registerContinuation.p = obj;
        return (Continuation<zi.Unit>) (Continuation) registerContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and resumes it with Unit.
        return ((d0_2) (Object) create((em.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(zi.Unit.a);
    }
}
