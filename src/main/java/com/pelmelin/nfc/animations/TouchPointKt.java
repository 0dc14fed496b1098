/*
 * Composable drawing of the NFC touch point. touchPointContent lays out a box sized to the
 * location's size fraction of the given size and draws a remembered PassportCoverAnimation filling
 * it. For the DOCUMENT location it also places a smaller drawTouchPoint pulse beside the NFC icon.
 * Both functions fold the caller's changed bits into a dirty mask, choose between running their
 * body and the else branch from that mask, and register a restart object carrying their own
 * arguments.
 */
package com.pelmelin.nfc.animations;

import I0.h0_2;

import I1.E_2;

import K1.f_2;
import K1.y_2;

import L1.m0_2;

import N5.a6_2;

import P5.Z_2;

import U0.G_2;
import U0.S0_2;
import U0.j;
import U0.j0_2;
import U0.k_2;
import U0.o0_2;
import U0.q_2;

import app.carousel.PassportCoverAnimation;
import app.carousel.TouchPointAnimation;
import app.carousel.TouchPointLocation;
import app.carousel.TouchPointPulse;

import app.touchpoint.DrawTouchPointBlock;

import e1.i;

import f2.c_2;
import f2.d_2;

import k1.l_2;

import social.julia.notbot.app.R;

/**
 * Holds only static functions and shares no state between them beyond the composer passed in.
 */
public final class TouchPointKt {

    /**
     * Draws a touch point of the given size, with the font scale fixed at 1.
     */
    public static final void drawTouchPoint(float size, l_2 modifier, k_2 composer, int changed) {
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(1072670508);
        int dirty;
        // Mask 6 holds the size flags; when the caller leaves them zero, the size check sets 4 on
        // true and 2 on false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // With changed 0 and both checks false, dirty is 2|16 = 18, so dirty & 0x13 equals 18 and
        // the second argument is false.
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            S0_2 localDensity = m0_2.h;
            float density = ((c_2) composerImpl.a(localDensity)).a();
            q_2.a(localDensity.a(new d_2(density, 1.0F)),
                    i.d(709405676, new TouchPointPulse(modifier, size), composerImpl), composerImpl, 56);
        } else {
            composerImpl.R();
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            // The restart object keeps the caller's changed rather than dirty, so a replay
            // computes the flags again.
            scope.d = new DrawTouchPointBlock(size, modifier, changed);
        }
    }

    /**
     * Draws the touch point content for the given location; on the document the NFC icon is shown next to it.
     * When no scale is passed, the location's size fraction is used.
     */
    public static final void touchPointContent(l_2 modifier, float size, TouchPointLocation touchPointLocation, long color,
            float scale, k_2 composer, int changed, int defaults) {
        // Used for the box size and as the fallback for scale.
        float sizeFraction = touchPointLocation.sizeFraction;
        G_2 composerImpl = (G_2) composer;
        composerImpl.X(-511214325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(touchPointLocation.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int scaleDirty;
            // When defaults bit 0x10 is set, scale is not compared and its flag is always 8192.
            if ((defaults & 0x10) == 0 && composerImpl.d(scale)) {
                scaleDirty = 16384;
            } else {
                scaleDirty = 8192;
            }
            dirty |= scaleDirty;
        }
        // 0x2493 selects one bit from each of the five pairs; 9362 = 2+16+128+1024+8192 is the
        // mask when all five checks were false.
        if (composerImpl.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.T();
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                dirty &= ~0xe000;
                scale = sizeFraction;
            }
            composerImpl.q();
            // The box edge is sizeFraction * size; for example, 0.5 of 200 gives 100.
            l_2 sizedModifier = h0_2.i(modifier, sizeFraction * size);
            E_2 measurePolicy = I0.q_2.d(k1.a_2.e, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            j0_2 localMap = composerImpl.l();
            l_2 materializedModifier = Z_2.b(composerImpl, sizedModifier);
            y_2 nodeFactory = f_2.b;
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            q_2.z(composerImpl, f_2.e, measurePolicy);
            q_2.z(composerImpl, f_2.d, localMap);
            Integer keyHash = compositeKeyHash;
            q_2.z(composerImpl, f_2.f, keyHash);
            q_2.v(composerImpl, f_2.g);
            q_2.z(composerImpl, f_2.c, materializedModifier);
            k1.i modifierCompanion = k1.i.a;
            l_2 fillModifier = h0_2.b(modifierCompanion, 1.0F);
            // invalid is 1 when the location flag equals 256, or the color flag equals 2048, or
            // the scale flag equals 16384, with an extra comparison for the two undecided cases;
            // e.g. only a changed location gives 0x380 bits of 256.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | (((dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.f(color)
                    || (dirty & 0xc00) == 2048 ? 1 : 0) | ((0xe000 & dirty ^ 0x6000) > 16384 && composerImpl.d(scale)
                    || (dirty & 0x6000) == 16384 ? 1 : 0));
            Object remembered = composerImpl.L();
            if (invalid != 0 || remembered == j.a) {
                // Rebuilt from the current color, scale and location, so the cover drawing follows
                // new arguments.
                remembered = new PassportCoverAnimation(color, scale, touchPointLocation);
                composerImpl.f0(remembered);
            }
            E0.y_2.a(fillModifier, (W9.c_2) remembered, composerImpl, 6);
            if (touchPointLocation == TouchPointLocation.DOCUMENT) {
                composerImpl.W(2107628833);
                // For size 100: pointSize 18 and spacing 1, so the pulse shifts by
                // -(0.65217394*18+1)/2 ≈ -6.37 and the icon by (1+18)/2 = 9.5.
                float pointSize = 0.18F * size;
                float spacing = 0.01F * size;
                drawTouchPoint(pointSize, I0.j.h(modifierCompanion, -(0.65217394F * pointSize + spacing) / 2.0F, 0.0F, 2),
                        composerImpl, 0);
                E0.y_2.b(a6_2.a(composerImpl, R.drawable.readid_nfc_icon),
                        h0_2.f(I0.j.h(modifierCompanion, (spacing + pointSize) / 2.0F, 0.0F, 2), pointSize),
                        null, null, 0.0F, composerImpl, 56, 120);
            } else {
                composerImpl.W(2103725809);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        o0_2 scope = composerImpl.r();
        if (scope != null) {
            // Carries scale after any fallback, together with the original changed and defaults.
            scope.d = new TouchPointAnimation(modifier, size, touchPointLocation, color, scale, changed, defaults);
        }
    }
}
