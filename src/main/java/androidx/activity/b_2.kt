/*
 * Runs one of many unrelated actions against the target object d, chosen by the selector c given
 * at construction. Each branch casts d to the type it needs, so a c that does not match d throws
 * ClassCastException only when run executes. Most branches forward to one method of the target; a
 * few hold their own logic: the once-only counter increment, the live data refresh loop, the cast
 * overlay, the view toggling and the fade-out.
 */
package androidx.activity

import android.view.View
import android.view.animation.AlphaAnimation

import androidx.appcompat.widget.i1_2
import androidx.fragment.app.o0_2
import androidx.room.InvalidationTracker
import androidx.room.z_2

import com.appodeal.ads.l2_2
import com.appodeal.ads.utils.ExchangeAd
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.internal.FetchedAppGateKeepersManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.sca.ScaUiListenerKt
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.selsania.R
import com.selsania.ui.animes.AnimeDetailsActivity
import com.selsania.ui.moviedetails.MovieDetailsActivity

import java.io.File
import java.util.ArrayList

/**
 * Both fields are fixed at construction and are all that run reads, so the same instance repeats
 * the same action each time it runs.
 */
class b_2(
    @JvmField val d: Any?,
    @JvmField val c: Int,
) : Runnable {

    override fun run() {
        when (c) {
            0 -> (d as ComponentActivity)
                .invalidateMenu()
            1 -> (d as i1_2)
                .a()
            2 -> i0.o_2.a(d as i0.o_2)
            3 -> (d as androidx.emoji2.text.l_2.b_2)
                .c()
            4 -> o0_2.c(4, d as ArrayList<*>)
            // Flag f makes this branch act once per target, so a second run skips it. Under the
            // lock on e, b() runs only when the shared counter goes from 0 to 1: with two targets,
            // the first raises it to 1 and calls b, and the second raises it to 2 without calling
            // it.
            5 -> with(d as b5.q_2) {
                if (!f) {
                    f = true
                    synchronized(e) {
                        if (++e.c == 1) {
                            e.b()
                        }
                    }
                }
            }
            6 -> (d as z_2).let { liveData ->
                val k = z_2.k
                // The compare-and-set lets only the first run register the invalidation observer
                // with the database tracker.
                if (liveData.h.compareAndSet(false, true)) {
                    val tracker: InvalidationTracker = liveData.a.invalidationTracker
                    tracker.a(InvalidationTracker.e_2(tracker, liveData.e))
                }
                var computed: Boolean
                do {
                    // Flag g lets only one thread compute at a time; a thread that loses the race
                    // leaves the work to the one already computing.
                    if (liveData.g.compareAndSet(false, true)) {
                        try {
                            var value: Any? = null
                            computed = false
                            // Flag f marks the data as stale. Each pass clears it, and if it is
                            // set again during the call the loop computes again, so only the
                            // newest value is posted.
                            while (liveData.f.compareAndSet(true, false)) {
                                try {
                                    value = liveData.d.call()
                                    computed = true
                                } catch (e: Exception) {
                                    throw RuntimeException(
                                        "Exception while computing database live data.",
                                        e,
                                    )
                                }
                            }
                            if (computed) {
                                liveData.postValue(value)
                            }
                        } finally {
                            // Releasing g in finally lets later runs compute again even after the
                            // callable threw.
                            liveData.g.set(false)
                        }
                    } else {
                        // Another computation is already in progress, don't compute it.
                        computed = false
                    }
                    // Check if invalidation has been called while we were computing the value.
                } while (computed && liveData.f.get())
            }
            7 -> com.applovin.exoplayer2.m.a.i_2.a(d as com.applovin.exoplayer2.m.a.i_2)
            8 -> (d as l2_2)
                .f()
            9 -> ExchangeAd.c(d as ExchangeAd)
            10 -> AnalyticsUserIDStore.a(d as String)
            11 -> FetchedAppGateKeepersManager.a(d as FetchedAppGateKeepersManager.Callback)
            12 -> (d as WorkInitializer).let {
                it.d.b(y2.c_2(it, 3))
            }
            13 -> com.ironsource.mediationsdk.testSuite.a_2.b(d as com.ironsource.mediationsdk.testSuite.a_2)
            14 -> PayPalSnappingRecyclerView.m(d as PayPalSnappingRecyclerView)
            15 -> ScaUiListenerKt.a(d as lj.a_2)
            16 -> ShowOperationState.c(d as ShowOperationState)
            17 -> (d as AnimeDetailsActivity).let {
                // The overlay is anchored on I, stored in K before it is shown, and set to appear
                // only once; its dismiss listener is a y2.c_2 built with selector 12.
                it.K = IntroductoryOverlay.Builder(it, it.I)
                    .setTitleText(it.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.primary)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(y2.c_2(it, 12))
                    .build()
                it.K.show()
            }
            18 -> (d as MovieDetailsActivity).let {
                it.j.D.visibility = View.GONE
                it.j.y.visibility = View.VISIBLE
                it.j.d.visibility = View.VISIBLE
                it.j.O.visibility = View.VISIBLE
            }
            19 -> (d as ig.d_2).let {
                val h = ig.d_2.h
                // Fades the view it.d.d from fully opaque to transparent over 500 milliseconds,
                // with ig.b_2 as the animation listener.
                val fadeOut = AlphaAnimation(1.0f, 0.0f)
                fadeOut.duration = 500
                it.d.d.startAnimation(fadeOut)
                fadeOut.setAnimationListener(ig.b_2(it))
            }
            else -> (d as Array<File>?)
                ?.forEach {
                    // Every selector not matched above lands here; a null array skips the loop,
                    // and otherwise each file goes to io.sentry.util.b_2.a in order.
                    io.sentry.util.b_2.a(it)
                }
        }
    }
}
