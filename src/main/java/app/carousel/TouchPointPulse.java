/*
 * Composable content that draws the text "NFC" with h0_2.h(location, radius) as its second
 * argument and a font size chosen so the text width follows radius. When composer.O returns false
 * the body is skipped and composer.R() runs instead.
 */
package app.carousel;

import I0.h0_2;

import L1.m0_2;

import O5.Q3_2;

import Q0.l0;

import U0.G_2;

import U1.T_2;
import U1.V_2;

import kotlin.Unit;

public final class TouchPointPulse implements W9.e_2 {

    public final k1.l_2 location;

    public final float radius;

    public TouchPointPulse(k1.l_2 location, float radius) {
        this.location = location;
        this.radius = radius;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        U0.k_2 composer2 = (U0.k_2) obj;
        int changedFlags = (Integer) obj2;
        int minWidth = 1;
        // The low two bits of the changed flags decide: any value other than 2 requests
        // composition, and bit 0 is passed on as a force flag.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        G_2 composer = (G_2) composer2;
        if (composer.O(forceFlag, shouldCompose)) {
            T_2 textMeasurer = U1.t_2.g(composer);
            f2.c_2 density = (f2.c_2) composer.a(m0_2.h);
            V_2 style2 = new V_2(0L, Q3_2.c(100.0F, 4294967296L), X1.t_2.f, null, 16777209);
            // Measures "NFC" at 100sp to scale the font so the text fits the radius.
            int measure = (int) (T_2.a(textMeasurer, "NFC", style2, 1004).c >> 32);
            // A measured width below 1 is clamped to 1 so the division below is never by zero.
            int textWidth = measure >= 1 ? measure : minWidth;
            float radius = this.radius;
            // Font size is density.P(radius) * 100 / textWidth: if that conversion gives 60 and
            // "NFC" measures 240 at 100sp, the font becomes 25sp.
            long fontSize = Q3_2.c(density.P(radius) * 100.0F / textWidth, 4294967296L);

            l0.b(
                    "NFC",
                    h0_2.h(this.location, radius),
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    V_2.a(style2, r1.r_2.c, fontSize, null, null, 0L, 0L, null, 16777212),
                    composer,
                    6,
                    27648,
                    106492
            );
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
