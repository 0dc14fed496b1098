/*
 * At class load, wraps TwoArgLambdas cases 10 through 12 in three e1.d_2 objects, each with its
 * own integer key and the flag false.
 */
package com.pelmelin.core.composables;

import lambdas.TwoArgLambdas;

public final class ComposableSingletons$ReadIDTextKt {
    // The composable lambdas are created but not kept
    static {
        TwoArgLambdas content1 = new TwoArgLambdas(10);
        new e1.d_2(-1385804278, false, content1);
        TwoArgLambdas content2 = new TwoArgLambdas(11);
        new e1.d_2(12308016, false, content2);
        TwoArgLambdas content3 = new TwoArgLambdas(12);
        new e1.d_2(981665228, false, content3);
    }
}
