/*
 * Coroutine body, run as a two-argument Kotlin suspend lambda, that prepares optional GPU back
 * ends. It loads the viz_vulkan native library when the device reports Vulkan support. Then, given
 * a non-null context and RenderScript support, it creates a RenderScript context, attaches an
 * error logger, and builds a ScriptHost on it that it destroys straight away. A link error or a
 * RenderScript state or runtime error is logged as a warning and not rethrown, so a failing back
 * end does not end the coroutine with an error. invoke and create each build a fresh instance that
 * captures the same context.
 */
package nl.galtatia.ocr.vizcapture.api;

import intrinsics.CoroutineIntrinsics;

import lambdas.SuspendLambda;

import functions.Function2;

import android.content.Context;
import android.renderscript.RSInvalidStateException;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.galtatia.ReadIDDeviceExtensions;

import render.overlay.RsErrorLogger;

import app.capture3.ScriptHost;

public final class EngineInitializer extends SuspendLambda implements Function2 {
    public final Context context;

    public EngineInitializer(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation is used to start a new run.
        return new EngineInitializer(this.context, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EngineInitializer(this.context, continuation);
    }

    // Loads the Vulkan library and creates a short-lived RenderScript context when the device supports them.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine is resumed with a failure result, before any setup is
        // attempted.
        ResultKt.throwOnFailure(obj);
        if (ReadIDDeviceExtensions.INSTANCE.getDeviceSupportsVulkan()) {
            try {
                System.loadLibrary("viz_vulkan");
            } catch (UnsatisfiedLinkError e) {
                Log.w("VIZCaptureView", "Unable to load the Vulkan library", e);
            }
        }
        Context context = this.context;
        if (context != null && ReadIDDeviceExtensions.INSTANCE.getDeviceSupportsRenderScript(context)) {
            try {
                // The third argument is the RenderScript create flags; the value 2 matches
                // CREATE_FLAG_LOW_LATENCY.
                RenderScript create = RenderScript.create(context, RenderScript.ContextType.NORMAL, 2);
                create.setPriority(RenderScript.Priority.NORMAL);
                create.setErrorHandler(new RsErrorLogger());
                // The ScriptHost is only built and released here and is not kept anywhere.
                new ScriptHost(create).destroy();
            } catch (RSInvalidStateException e) {
                Log.w("VIZCaptureView", "Unable to initialize the VIZ engine", e);
            } catch (RSRuntimeException e) {
                Log.w("VIZCaptureView", "Unable to initialize the VIZ engine", e);
            }
        }
        return Unit.INSTANCE;
    }
}
