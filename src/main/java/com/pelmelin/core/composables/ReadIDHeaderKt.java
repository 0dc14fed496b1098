/*
 * Draws a header for the given Screen whose click handling reaches the caller's headerCallback.
 * The function first records a change check for each argument in the int i3, then either builds
 * the header or, when O returns false, calls R. Objects kept across calls (a holder for the
 * callback, a ClickListener, three DispatchLambda instances and a ReadTracker) are read with L and
 * are built and stored with f0 only when L returns the shared marker j.a. The last step gives the
 * scope returned by r, when there is one, a DataQuery built from the same arguments and masks.
 */
package com.pelmelin.core.composables;

import rendering.ReadTracker;

import I0.DataQuery;

import app.animation.ClickListener;

import app.animation2.DispatchLambda;

import U0.G_2;
import U0.X_2;
import U0.e_2;
import U0.j;
import U0.k_2;
import U0.o0_2;
import U0.q_2;

import android.view.View;

import androidx.annotation.Keep;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.results.Screen;

import k1.l_2;

import W9.a_2;
import W9.c_2;

public final class ReadIDHeaderKt {
    @Keep
    public static final void ReadIDHeader(final Screen screen, final a_2 headerCallback, l_2 modifier2, k_2 composer2, final int i, final int defaultMask) {
        int i3;
        G_2 composer3;
        // Throws NullPointerException at once when headerCallback is null, before any composer
        // call.
        headerCallback.getClass();
        G_2 composer4 = (G_2) composer2;
        composer4.X(2000859458);
        // Each argument owns a pair of bits in i and i3: screen 2 and 4, headerCallback 16 and 32,
        // modifier 128 and 256. When the caller left screen's pair at zero, the result of e on its
        // ordinal picks 4 or 2.
        if ((i & 6) == 0) {
            i3 = (composer4.e(screen.ordinal()) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer4.i(headerCallback) ? 32 : 16;
        }
        // Bit 4 of defaultMask means no modifier was supplied, so its pair is filled with 384 and
        // no check runs on it.
        if ((defaultMask & 4) != 0) {
            i3 |= 384;
            composer3 = composer4;
        } else if ((i & 384) == 0) {
            composer3 = composer4;
            i3 |= composer4.g(modifier2) ? 256 : 128;
        } else {
            composer3 = composer4;
        }
        // 147 keeps bit 1 plus the low bit of each pair, so the test is false only when i3 & 147
        // equals 146, e.g. i3 = 146 with bits 2, 16 and 128 set and bit 1 clear.
        if (composer3.O(i3 & 1, (i3 & 147) != 146)) {
            l_2 modifier22 = (defaultMask & 4) != 0 ? k1.i.a : modifier2;
            final UIResources uiResources = (UIResources) composer3.a(UIResourcesProviderKt.getLocalUIResources());
            int i4 = i3 >> 3;
            Object rememberedState = composer3.L();
            e_2 emptyMarker = j.a;
            if (rememberedState == emptyMarker) {
                rememberedState = q_2.s(headerCallback);
                composer3.f0(rememberedState);
            }
            final X_2 callbackState = (X_2) rememberedState;
            // This runs on every pass, so the holder made once above always carries the latest
            // headerCallback. The ClickListener is built once from that holder, not from the
            // callback itself.
            callbackState.setValue(headerCallback);
            Object rememberedListener = composer3.L();
            if (rememberedListener == emptyMarker) {
                rememberedListener = new ClickListener(1, callbackState);
                composer3.f0(rememberedListener);
            }
            final View.OnClickListener onClickListener = (View.OnClickListener) rememberedListener;
            Object rememberedFactory = composer3.L();
            if (rememberedFactory == emptyMarker) {
                rememberedFactory = new DispatchLambda(13);
                composer3.f0(rememberedFactory);
            }
            final c_2 eventMapper = (c_2) rememberedFactory;
            Object rememberedReset = composer3.L();
            if (rememberedReset == emptyMarker) {
                rememberedReset = new DispatchLambda(14);
                composer3.f0(rememberedReset);
            }
            final c_2 eventMapper2 = (c_2) rememberedReset;
            Object rememberedRelease = composer3.L();
            if (rememberedRelease == emptyMarker) {
                rememberedRelease = new DispatchLambda(15);
                composer3.f0(rememberedRelease);
            }
            final c_2 eventMapper3 = (c_2) rememberedRelease;
            // (i3 & 14) == 4 holds when screen's pair recorded 4 from the e check. If that holds,
            // or either i call returns true, or nothing is stored yet, a fresh ReadTracker
            // replaces the kept one.
            boolean z = composer3.i(uiResources) | ((i3 & 14) == 4) | composer3.i(onClickListener);
            Object rememberedUpdate = composer3.L();
            if (z || rememberedUpdate == emptyMarker) {
                rememberedUpdate = new ReadTracker(uiResources, screen, onClickListener, 3);
                composer3.f0(rememberedUpdate);
            }
            // i3 >> 3 followed by & 112 moves the modifier pair from 128/256 down to 16/32, e.g.
            // 256 becomes 32, which is then OR-ed with 3462.
            i2.j.a(eventMapper, modifier22, eventMapper2, eventMapper3, (c_2) rememberedUpdate, composer3, (i4 & 112) | 3462);
            // Writes back the resolved modifier, so the DataQuery below stores k1.i.a rather than
            // the argument when bit 4 of defaultMask was set.
            modifier2 = modifier22;
        } else {
            composer3.R();
        }
        o0_2 scope = composer3.r();
        if (scope != null) {
            scope.d = new DataQuery(screen, headerCallback, modifier2, i, defaultMask, 1);
        }
    }
}
