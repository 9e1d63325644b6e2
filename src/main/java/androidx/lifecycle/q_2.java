package androidx.lifecycle;

import android.os.Bundle;

import androidx.compose.ui.platform.x2_2;

import com.explorestack.protobuf.Struct;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import config.AdConfigProvider;
import config.PlayerSettings;

import functional.Function;
import functional.Stream2;

import j0.j3_2;
import j0.p2_2;

import q1.a_2$a_3$e;

public final class q_2 implements ListenerSet.Event {

    /**
     * All three arguments are ignored; each invoke calls g0 on the listener.
     */
    public q_2(int i, long j, AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).g0();
    }

    public static Object d(Stream2 consumer, Function mapFunc) {
        return mapFunc.apply(consumer);
    }

    public static int a(AdConfigProvider appState) {
        return appState.getConfig().getIndex();
    }

    public static Struct b(Struct existingStruct, Struct map) {
        // Entries in map replace same-key entries from existingStruct. buildPartial skips the
        // required-field check that build would run.
        return Struct.newBuilder(existingStruct).mergeFrom(map).buildPartial();
    }

    public static p2_2 c(j0.i_2 composableContainer, x2_2 value, a_2$a_3$e composableEventListener, j0.i_2 actualComposable) {
        j3_2.b(composableContainer, value, composableEventListener);
        composableContainer.c();
        return new p2_2<>(actualComposable);
    }

    public static void e(PlayerSettings playerSettings, Bundle b, String s) {
        // Stores the settings value under key s. A null value is stored as null.
        b.putString(s, playerSettings.getSettings().getValue());
    }
}
