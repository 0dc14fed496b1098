/*
 * The static initializer runs once at class load and wraps TwoArgLambdas cases 6 through 9 in four
 * e1.d_2 objects, each with its own integer key and the flag false.
 */
package com.pelmelin.core.composables;

import lambdas.TwoArgLambdas;

public final class ComposableSingletons$ReadIDButtonKt {
    // The composable lambdas are created but not kept
    static {
        TwoArgLambdas content1 = new TwoArgLambdas(6);
        new e1.d_2(-861739940, false, content1);
        TwoArgLambdas content2 = new TwoArgLambdas(7);
        new e1.d_2(-1957485603, false, content2);
        TwoArgLambdas content3 = new TwoArgLambdas(8);
        new e1.d_2(1741108764, false, content3);
        TwoArgLambdas content4 = new TwoArgLambdas(9);
        new e1.d_2(-1912263902, false, content4);
    }
}
