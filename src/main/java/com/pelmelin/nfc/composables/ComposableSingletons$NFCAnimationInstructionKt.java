package com.pelmelin.nfc.composables;

import app.animation.cards.ReadIdScreenLambda;

import e1.d_2;

/**
 * Each field is built once when the class loads and then shared; they differ only in the id passed
 * and the ReadIdScreenLambda index, 13 to 16.
 */
public final class ComposableSingletons$NFCAnimationInstructionKt {

    public static final d_2 animationInstructionLambda1 = new d_2(-1501377505, false, new ReadIdScreenLambda(13));

    public static final d_2 animationInstructionLambda2 = new d_2(-1320559018, false, new ReadIdScreenLambda(14));

    public static final d_2 animationInstructionLambda3 = new d_2(1652250864, false, new ReadIdScreenLambda(15));

    public static final d_2 animationInstructionLambda4 = new d_2(287969561, false, new ReadIdScreenLambda(16));
}
