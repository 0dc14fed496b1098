package com.pelmelin.core.composables;

import D0.d_2;

public final class ComposableSingletons$ReadIDButtonKt {
    // The composable lambdas are created but not kept
    static {
        // The d_2 arguments here run 6 to 9, and those in ComposableSingletons$ReadIDTextKt run 10
        // to 12.
        d_2 content1 = new d_2(6);
        new e1.d_2(-861739940, false, content1);
        d_2 content2 = new d_2(7);
        new e1.d_2(-1957485603, false, content2);
        d_2 content3 = new d_2(8);
        new e1.d_2(1741108764, false, content3);
        d_2 content4 = new d_2(9);
        new e1.d_2(-1912263902, false, content4);
    }
}
