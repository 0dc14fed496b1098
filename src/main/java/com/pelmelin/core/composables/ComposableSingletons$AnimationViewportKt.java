/*
 * Holds lambda1, built once at class load from ReadIdScreenLambda case 4, which ReplayButton
 * passes as its button content.
 */
package com.pelmelin.core.composables;

import e1.d_2;

public final class ComposableSingletons$AnimationViewportKt {
    public static final d_2 lambda1;

    static {
        app.animation.cards.ReadIdScreenLambda content = new app.animation.cards.ReadIdScreenLambda(4);
        lambda1 = new d_2(553454391, false, content);
    }
}
