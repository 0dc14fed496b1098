package com.pelmelin.interop.extensions;

import I9.o_2;

import com.pelmelin.core.configuration.VIZFallbackMode;

public final class VIZFallbackModeKt {

    // Builds the name and mode lists; the results are not kept.
    static {
        // The name at each position matches the mode at that position.
        o_2.h(new String[]{"alwaysScanBothSides", "auto"});
        o_2.h(new VIZFallbackMode[]{VIZFallbackMode.ALWAYS_SCAN_BOTH_SIDES, VIZFallbackMode.AUTO});
    }
}
