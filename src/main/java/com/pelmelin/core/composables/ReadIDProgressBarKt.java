/*
 * Three progress bar functions: a determinate linear bar and two indeterminate bars, one circular
 * and one linear. Each takes its color and stroke cap from ReadIDProgressBarDefaults, and the
 * linear bars also take its gap size; the results go to M_2.b, M_2.a or M_2.c. Each follows the
 * same steps: fill the change bits for its arguments, draw when O returns true or call R
 * otherwise, and finally give the scope from r an object holding the same arguments.
 */
package com.pelmelin.core.composables;

import app.animation.cards.DocumentPageLambda;

import Q0.M_2;
import app.animation2.DispatchLambda;

import U0.G_2;
import U0.e_2;
import U0.j;
import U0.k_2;
import U0.o0_2;

import W9.a_2;
import W9.c_2;

import androidx.annotation.Keep;

import k1.l_2;

import app.ui.ProgressBarContent;

public final class ReadIDProgressBarKt {
    @Keep
    public static final void ReadIDDeterminateLinearProgressBar(final float f, l_2 modifier2, k_2 composer2, final int i, final int i2) {
        int i3;
        l_2 modifier22;
        G_2 composer = (G_2) composer2;
        composer.X(-1310393319);
        // f uses bits 2 and 4. When the caller left them at zero, the d check picks 4 or 2, and a
        // 4 later triggers a fresh progress lambda.
        if ((i & 6) == 0) {
            i3 = (composer.d(f) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 marks the modifier as not supplied, so its pair 16/32 is filled with 48
        // without a check.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.g(modifier2) ? 32 : 16;
        }
        // 19 keeps bit 1 and the low bit of both pairs, so i3 = 18 (2 and 16 set, bit 1 clear)
        // makes O receive false.
        if (composer.O(i3 & 1, (i3 & 19) != 18)) {
            l_2 modifier23 = (i2 & 2) != 0 ? k1.i.a : modifier2;
            long color = ReadIDProgressBarDefaults.INSTANCE.getColor(composer, 6);
            float gapSize_D9Ej5fM = ReadIDProgressBarDefaults.INSTANCE.getGapSize_D9Ej5fM();
            int strokeCap_KaPHkGw = ReadIDProgressBarDefaults.INSTANCE.getStrokeCap_KaPHkGw();
            boolean z = (i3 & 14) == 4;
            Object rememberedProgress = composer.L();
            e_2 emptyMarker = j.a;
            // The lambda captures f by value. It is replaced whenever f's pair holds 4, which
            // keeps the returned value in step with the argument.
            if (z || rememberedProgress == emptyMarker) {
                a_2 progressLambda = () -> Float.valueOf(f);
                composer.f0(progressLambda);
                rememberedProgress = progressLambda;
            }
            a_2 progressProvider = (a_2) rememberedProgress;
            Object rememberedIndicator = composer.L();
            if (rememberedIndicator == emptyMarker) {
                rememberedIndicator = new DispatchLambda(16);
                composer.f0(rememberedIndicator);
            }
            // (i3 & 112) keeps only the modifier pair, e.g. 32, and ORs it with 1794048.
            M_2.b(progressProvider, modifier23, color, 0L, strokeCap_KaPHkGw, gapSize_D9Ej5fM, (c_2) rememberedIndicator, composer, (i3 & 112) | 1794048);
            modifier22 = modifier23;
        } else {
            composer.R();
            modifier22 = modifier2;
        }
        o0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DocumentPageLambda(f, modifier22, i, i2, 10);
        }
    }

    @Keep
    public static final void ReadIDIndeterminateCircularProgressBar(l_2 modifier2, k_2 composer2, final int i, final int i2) {
        int i3;
        G_2 composer = (G_2) composer2;
        composer.X(1919442356);
        // With only one argument, the modifier pair is bits 2 and 4. A missing modifier fills the
        // pair with 6 and is later replaced by k1.i.a.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer.g(modifier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // (i3 & 3) != 2 is false only when bit 2 is set and bit 1 is clear, e.g. i3 = 2.
        if (composer.O(i3 & 1, (i3 & 3) != 2)) {
            if ((i2 & 1) != 0) {
                modifier2 = k1.i.a;
            }
            l_2 modifier22 = modifier2;
            // Unlike the linear bars, this call passes zero floats where the linear bars pass the
            // defaults' gap size.
            M_2.a(modifier22, ReadIDProgressBarDefaults.INSTANCE.getColor(composer, 6), 0.0f, 0L, ReadIDProgressBarDefaults.INSTANCE.getStrokeCap_KaPHkGw(), 0.0f, composer, (i3 & 14) | 24576);
            modifier2 = modifier22;
        } else {
            composer.R();
        }
        o0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ProgressBarContent(modifier2, i, i2, 1);
        }
    }

    @Keep
    public static final void ReadIDIndeterminateLinearProgressBar(l_2 modifier2, k_2 composer2, final int i, final int i2) {
        int i3;
        G_2 composer = (G_2) composer2;
        composer.X(-871588754);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer.g(modifier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if (composer.O(i3 & 1, (i3 & 3) != 2)) {
            if ((i2 & 1) != 0) {
                modifier2 = k1.i.a;
            }
            l_2 modifier22 = modifier2;
            long color = ReadIDProgressBarDefaults.INSTANCE.getColor(composer, 6);
            int strokeCap_KaPHkGw = ReadIDProgressBarDefaults.INSTANCE.getStrokeCap_KaPHkGw();
            float gapSize_D9Ej5fM = ReadIDProgressBarDefaults.INSTANCE.getGapSize_D9Ej5fM();
            modifier2 = modifier22;
            M_2.c(modifier2, color, 0L, strokeCap_KaPHkGw, gapSize_D9Ej5fM, composer, (i3 & 14) | 27648);
        } else {
            composer.R();
        }
        o0_2 scope = composer.r();
        if (scope != null) {
            // Same mask handling as the circular bar; the ProgressBarContent gets the code 0 here
            // and 1 in the circular version.
            scope.d = new ProgressBarContent(modifier2, i, i2, 0);
        }
    }
}
