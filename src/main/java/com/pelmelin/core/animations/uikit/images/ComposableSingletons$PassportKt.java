/*
 * Creates two shared TypefaceHolder instances once, when the class is initialized. Each wraps a
 * ReadIdScreenLambda built with index 0 or 1, together with its own fixed integer key and a false
 * flag.
 */
package com.pelmelin.core.animations.uikit.images;

import app.animation.cards.ReadIdScreenLambda;

import composable.TypefaceHolder;

public final class ComposableSingletons$PassportKt {
    public static final TypefaceHolder passportLambdaOne;
    public static final TypefaceHolder passportLambdaTwo;

    static {
        ReadIdScreenLambda readIdScreenLambda = new ReadIdScreenLambda(0);
        passportLambdaOne = new TypefaceHolder(-812985768, false, readIdScreenLambda);
        ReadIdScreenLambda readIdScreenLambda2 = new ReadIdScreenLambda(1);
        passportLambdaTwo = new TypefaceHolder(1048950548, false, readIdScreenLambda2);
    }
}
