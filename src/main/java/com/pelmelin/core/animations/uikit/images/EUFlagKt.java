/*
 * Draws a flag box two thirds as tall as it is wide, with two colours parsed from hex strings, and
 * fills it through a StarRingAnimation whose arguments come from the height. After the same group,
 * dirty-mask and skip pattern as the card functions, it registers an EuFlagWrapper with the scope.
 */
package com.pelmelin.core.animations.uikit.images;

import I0.h0_2;

import L1.m0_2;

import Q0.i0_2;

import U0.G_2;
import U0.k_2;
import U0.o0_2;

import android.graphics.Color;

import app.animation.cards.EuFlagWrapper;
import app.animation.cards.StarRingAnimation;

import f2.c_2;

import k1.i;

import r1.x_2;

public final class EUFlagKt {
    public static final void drawEuFlag(float width, k_2 composer2, int changed) {
        int dirty;
        G_2 composer = (G_2) composer2;
        composer.X(1967299458);
        if ((changed & 6) == 0) {
            dirty = (composer.d(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // Width 42.6 gives height 28.4, so P receives 9.47 for the ring radius and the second
            // argument is 3.16.
            float height = width * 0.6666667f;
            float ringRadiusPx = ((c_2) composer.a(m0_2.h)).P(height / 3);
            i0_2.a(h0_2.j(i.a, width, height), null, x_2.b(Color.parseColor("#1E448A")), x_2.b(Color.parseColor("#FDCB0B")), null, e1.i.d(-104663779, new StarRingAnimation(ringRadiusPx, height / 9.0f), composer), composer, 12582912, 114);
        } else {
            composer.R();
        }
        o0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EuFlagWrapper(width, changed);
        }
    }
}
