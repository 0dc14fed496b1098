package com.pelmelin.core.composables;

import L1.m0_2;

import O5.Q3_2;

import U0.G_2;
import U0.S0_2;
import U0.k_2;

import androidx.annotation.Keep;

import f2.c_2;

public final class ComposeTextUtilsKt {
    // Divides by the current density's font scale so the size ignores text scaling
    @Keep
    public static final long getNonScaleSp(float size, k_2 composer, int changed) {
        S0_2 localDensity = m0_2.h;
        // For example, size 16 at a font scale of 2 gives 8, which is scaled back to 16 when
        // shown.
        return Q3_2.c(size / ((c_2) ((G_2) composer).a(localDensity)).K(), 4294967296L);
    }
}
