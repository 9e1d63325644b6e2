/*
 * Coroutine body that detaches one observer from one LiveData: invokeSuspend calls removeObserver
 * on the stored pair and finishes with Unit, create copies both references into a fresh instance,
 * and invoke runs that copy at once.
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@fj.DebugMetadata(c = "androidx.lifecycle.FlowLiveDataConversions$asFlow$1$2$1", f = "FlowLiveData.kt", l = {}, m = "invokeSuspend")
public final class s_2 extends fj.SuspendLambda implements lj.Function2 {
    public final LiveData<Object> p;
    public final Observer<Object> q;

    public s_2(LiveData<Object> liveData, Observer<Object> observer, Continuation<? super s_2> continuation) {
        super(2, (Continuation) continuation);
        this.p = liveData;
        this.q = observer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ej.CoroutineSingletons coroutineSingletons = ej.CoroutineSingletons.COROUTINE_SUSPENDED;
        zi.ResultKt.b(obj);
        // LiveData.removeObserver must be called on the main thread, so this body needs a
        // main-thread context.
        this.p.removeObserver(this.q);
        return zi.Unit.a;
    }

    @Override
    @NotNull
    public final Continuation<zi.Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The scope passed as obj is dropped because the body uses only p and q.
        return (Continuation<zi.Unit>) (Continuation) new s_2(this.p, this.q, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((s_2) (Object) create((em.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(zi.Unit.a);
    }
}
