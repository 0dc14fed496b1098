package com.pelmelin.core.composables;

import D0.d_2;

public final class ComposableSingletons$ReadIDTextKt {
    // The composable lambdas are created but not kept
    static {
        // These arguments, 10 to 12, pick up where the 6 to 9 in
        // ComposableSingletons$ReadIDButtonKt stop.
        d_2 content1 = new d_2(10);
        new e1.d_2(-1385804278, false, content1);
        d_2 content2 = new d_2(11);
        new e1.d_2(12308016, false, content2);
        d_2 content3 = new d_2(12);
        new e1.d_2(981665228, false, content3);
    }
}
