/*
 * Returns the receiver joined through c with the modifier factory.d produces when predicate is
 * true, and the receiver itself when false. Each branch opens W with its own key and closes it
 * with p(false).
 */
package com.pelmelin.core.animations.uikit.utils;

import U0.G_2;
import U0.k_2;

import W9.f_2;

import androidx.annotation.Keep;

import k1.i;
import k1.l_2;

public final class ComposeUtilsKt {

    @Keep
    public static final ui.Modifier conditional(l_2 $this$conditional, boolean predicate, f_2 factory, k_2 $composer,
            int $changed) {
        if (predicate) {
            G_2 $composer_temp = (G_2) $composer;
            $composer_temp.W(-1958678914);
            // $changed >> 3 & 0x70 shifts the factory's slot (0x380) into the flags passed to
            // factory.d, and 6 is set for its first argument, i.a.
            Integer factoryChanged = $changed >> 3 & 0x70 | 6;
            l_2 ifTrueModifier = $this$conditional.c((l_2) factory.d(i.a, $composer_temp, factoryChanged));
            $composer_temp.p(false);
            return (ui.Modifier) ifTrueModifier;
        } else {
            G_2 $composer_temp = (G_2) $composer;
            $composer_temp.W(-1958641838);
            $composer_temp.p(false);
        }
        return (ui.Modifier) $this$conditional;
    }
}
