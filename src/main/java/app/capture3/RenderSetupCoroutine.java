/*
 * Coroutine body class serving two unrelated jobs, chosen by variant from the constructor used.
 * Variant 0 decides whether a Vulkan-based MrzProcessor can be built from the VizProcessor's
 * settings. It completes the given CompletableDeferred with that processor, with null, or with the
 * exception. Variant 1 hands two BackgroundTask jobs to the coroutine scope it receives. l and n
 * build a fresh instance carrying the same variant and captured state, and t holds the body.
 */
package app.capture3;

import android.content.Context;

import errors.ErrorSettings;
import app.jobs.BackgroundTask;
import app.jobs.BackgroundTasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

import nl.galtatia.ReadIDDeviceExtensions;

public final class RenderSetupCoroutine extends N9.j implements W9.e_2 {
    // Selects which of the two coroutine bodies this instance runs
    public final int variant;
    /**
     * Holds the deferred for variant 0 and the coroutine scope for variant 1; for variant 1 it is
     * set after construction by l or n.
     */
    public Object L$0;
    public final Object this$0;

    public RenderSetupCoroutine(CompletableDeferred context, VizProcessor processor, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        this.L$0 = context;
        this$0 = processor;
    }

    public RenderSetupCoroutine(BackgroundTasks tasks, Continuation continuation) {
        super(2, continuation);
        variant = 1;
        this$0 = tasks;
    }

    @Override
    public final Object l(Object coroutineScope, Object completion) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                return new RenderSetupCoroutine((CompletableDeferred) this.L$0, (VizProcessor) this.this$0, continuation).t(Unit.INSTANCE);
            default:
                {
                    RenderSetupCoroutine coroutine = new RenderSetupCoroutine((BackgroundTasks) this.this$0, continuation);
                    coroutine.L$0 = scope;
                    return coroutine.t(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                return new RenderSetupCoroutine((CompletableDeferred) this.L$0, (VizProcessor) this.this$0, continuation);
            default:
                {
                    RenderSetupCoroutine coroutine = new RenderSetupCoroutine((BackgroundTasks) this.this$0, continuation);
                    coroutine.L$0 = obj;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    VizProcessor processor = (VizProcessor) this.this$0;
                    CompletableDeferred context = (CompletableDeferred) this.L$0;
                    M9.h_2.getCOROUTINE_SUSPENDED();
                    // Rethrows if the resumed value is a failure, before any work is done.
                    kotlin.ResultKt.throwOnFailure(obj);

                    ReadIDDeviceExtensions deviceExtensions = ReadIDDeviceExtensions.INSTANCE;
                    boolean deviceSupportsVulkan = deviceExtensions.getDeviceSupportsVulkan();
                    MrzProcessor processor2 = null;
                    // The deferred is completed on every branch: with null when the device lacks
                    // Vulkan or the processor has useVulkan off, otherwise with a new MrzProcessor
                    // or the thrown exception.
                    if (!deviceSupportsVulkan) {
                        context.complete(null);
                    } else if (processor.useVulkan) {
                        try {
                            Context cameraContext = processor.context;
                            // These preview size and rotation values are fixed here rather than
                            // read from the processor.
                            int previewWidth = 1920;
                            int previewHeight = 1080;
                            int previewRotation = 90;
                            boolean isRotationSupported = true;

                            processor2 = new MrzProcessor(cameraContext, previewWidth, previewHeight, previewRotation,
                                    processor.rotationDegrees, processor.sensorOrientation, isRotationSupported,
                                    new ErrorSettings(deviceExtensions.getDeviceSupportsRenderScript(cameraContext)),
                                    processor.renderScriptFallback, processor.useNewMrzOcrModel, processor.zoomFactor);

                            context.complete(processor2);
                        } catch (Exception e) {
                            // Any processor built before the failure is released so it is not left
                            // open, then the exception is reported through the deferred.
                            if (processor2 != null) {
                                processor2.release();
                            }
                            context.completeExceptionally(e);
                        }
                    } else {
                        context.complete(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    M9.h_2.getCOROUTINE_SUSPENDED();
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Launch both background jobs in the given scope
                    BackgroundTasks tasks = (BackgroundTasks) this.this$0;
                    // Two BackgroundTask instances over the same tasks, differing only in their
                    // last argument, are handed to the scope.
                    ha.B_2.v(scope, null, null, new BackgroundTask(tasks, null, 0), 3);
                    ha.B_2.v(scope, null, null, new BackgroundTask(tasks, null, 1), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
