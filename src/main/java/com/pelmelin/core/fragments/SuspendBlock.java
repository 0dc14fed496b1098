package com.pelmelin.core.fragments;

import app.capture3.VizProcessor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block releaseEngine runs blocking (kind 2): releasePendingResult waits for an engine load
 * still pending on the processor and releases the engine it brings.
 */
public final class SuspendBlock implements Function2<Object, Object, Object> {
    public final VizProcessor processor;
    public final int kind;

    public SuspendBlock(VizProcessor processor, Continuation continuation, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return FragmentCoroutineKt.releasePendingResult(processor, (Continuation) continuation);
    }
}
