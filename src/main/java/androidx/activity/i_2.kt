/*
 * Runs one action, picked by the selector c, on the target d, casting d per branch so that a
 * mismatched pair throws ClassCastException when run executes. Several branches reset state: a
 * stored one-shot runnable, a progress bar, two fields of a Sentry object, and the Room tracker's
 * state under its lock. The lifecycle branch turns zero counts into ON_PAUSE and ON_STOP events.
 */
package androidx.activity

import android.os.Bundle
import android.os.HandlerThread
import android.view.View

import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker

import com.appodeal.ads.u1_2
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.facebook.appevents.UserDataStore
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.ironsource.mediationsdk.testSuite.e.`b_2$b`
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation

class i_2(
    @JvmField val d: Any?,
    @JvmField val c: Int,
) : Runnable {

    override fun run() {
        when (c) {
            // Runs the stored runnable at most once; clearing it afterwards makes later runs do
            // nothing.
            0 -> (d as ComponentActivity.f_2).let {
                if (it.d != null) {
                    it.d!!.run()
                    it.d = null
                }
            }
            1 -> (d as lj.a_2).invoke()
            // Clears flag d and sets c to -1 before hiding the bar with GONE, which also frees its
            // layout space.
            2 -> (d as ContentLoadingProgressBar).let {
                it.d = false
                it.c = -1
                it.visibility = View.GONE
            }
            3 -> Fragment.l(d as Fragment)
            4 -> (d as ProcessLifecycleOwner).let {
                // When d is 0, ON_PAUSE is dispatched and e is set. ON_STOP follows only when c is
                // also 0 and e is set, and then f is set. With d=0 and c=0 both events fire in
                // order; with d=0 and c=1 only ON_PAUSE does.
                if (it.d == 0) {
                    it.e = true
                    it.h.f(Lifecycle.Event.ON_PAUSE)
                }
                if (it.c == 0 && it.e) {
                    it.h.f(Lifecycle.Event.ON_STOP)
                    it.f = true
                }
            }
            5 -> (d as InvalidationTracker).let {
                // The lock on n keeps this reset from interleaving with other code that locks n; h
                // is closed only when it is non-null.
                synchronized(it.n) {
                    it.g = false
                    it.i.d()
                    it.h?.apply {
                        close()
                        Unit
                    }
                }
            }
            6 -> {
                d as androidx.room.r_2
                // This task always fails with a NullPointerException.
                throw NullPointerException()
            }
            7 -> androidx.work.impl.background.systemalarm.c_2.c(d as androidx.work.impl.background.systemalarm.c_2)
            8 -> (d as com.applovin.exoplayer2.ui.f_2)
                .b()
            9 -> u1_2.a(d as u1_2)
            10 -> (d as com.appodeal.ads.utils.q_2.b_2)
                .onHandled()
            11 -> CriteoNativeLoader.b(d as CriteoNativeLoader)
            12 -> UserDataStore.b(d as Bundle)
            13 -> (d as DashMediaSource)
                .g0()
            14 -> (d as HandlerThread)
                .quit()
            15 -> `b_2$b`.b(d as `b_2$b`)
            16 -> CheckoutAnimationSequence.a(d as CheckoutAnimationSequence)
            17 -> UnityAdsImplementation.a(d as IUnityAdsTokenListener)
            18 -> (d as ah.a_2).let {
                try {
                    it.b(dh.a_2.a_3.a((it.b as dh.b_2).a_5, null))
                } catch (t: Throwable) {
                    // Failures are ignored.
                }
            }
            19 -> (d as io.sentry.android.core.a_2)
                .let {
                    it.h.set(0)
                    it.i.set(false)
                }
            else -> (d as io.sentry.android.core.m_2).let {
                // Any selector outside 0 to 19 casts d to io.sentry.android.core.m_2 and passes
                // its field c on.
                ProcessLifecycleOwner.k.h.c(it.c)
            }
        }
    }
}
