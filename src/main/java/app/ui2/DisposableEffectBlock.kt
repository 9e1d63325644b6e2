package app.ui2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.q0_2
import j0.n1_2
import j0.t0_2

// Starts observing the live data into the state and hands back a DisposableObserverHandle for both.
class DisposableEffectBlock(
    liveData: q0_2<Any?>,
    val owner: LifecycleOwner,
    val state: n1_2<Any?>,
) : Function1<t0_2, DisposableObserverHandle> {

    val liveData: LiveData<Any?> = liveData

    override fun invoke(scope: t0_2): DisposableObserverHandle {
        // Kind 0 makes ChangeObserver write each emitted value into state.
        val observer = ChangeObserver(state, 0)
        liveData.observe(owner, observer)
        // The handle receives this exact observer instance, pairing it with the registration made
        // above.
        return DisposableObserverHandle(liveData, observer)
    }
}
