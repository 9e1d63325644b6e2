/*
 * Continuation frame for CoroutineLiveData.b: invokeSuspend keeps the resumed result in p and
 * re-enters b on q with this frame.
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@fj.DebugMetadata(c = "androidx.lifecycle.CoroutineLiveData", f = "CoroutineLiveData.kt", l = {235}, m = "clearSource$lifecycle_livedata_ktx_release")
public final class i_2 extends fj.ContinuationImpl {
    public Object p;
    public int r;
    public final CoroutineLiveData<Object> q;

    public i_2(CoroutineLiveData<Object> coroutineLiveData, Continuation<? super i_2> continuation) {
        super((Continuation) continuation);
        this.q = coroutineLiveData;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.p = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the low bits; for example, r =
        // 1 becomes 0x80000001.
        this.r |= Integer.MIN_VALUE;
        return this.q.b(this);
    }
}
