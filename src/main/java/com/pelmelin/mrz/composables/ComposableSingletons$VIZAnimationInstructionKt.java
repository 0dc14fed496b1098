package com.pelmelin.mrz.composables;

import app.animation.cards.ReadIdScreenLambda;

import composable.ComposableLambda;

/**
 * Built once at class load so every use shares the same lambda instances. Each wraps its own
 * ReadIdScreenLambda variant, 5 through 8 in step order.
 */
public final class ComposableSingletons$VIZAnimationInstructionKt {
    public static final ComposableLambda scanInstructionFour;
    public static final ComposableLambda scanInstructionOne;
    public static final ComposableLambda scanInstructionThree;
    public static final ComposableLambda scanInstructionTwo;

    static {
        ReadIdScreenLambda instructionLambda = new ReadIdScreenLambda(5);
        scanInstructionOne = new ComposableLambda(839723721, false, instructionLambda);
        scanInstructionTwo = new ComposableLambda(-94489316, false, new ReadIdScreenLambda(6));
        scanInstructionThree = new ComposableLambda(1215916485, false, new ReadIdScreenLambda(7));
        scanInstructionFour = new ComposableLambda(1700553316, false, new ReadIdScreenLambda(8));
    }
}
