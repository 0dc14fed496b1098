/*
 * Packs a numeric kind, a target and a payload so that one Runnable type can carry many different
 * deferred actions onto executors. run casts target and payload to the types that its kind expects
 * and performs one action. Kinds 0 to 6 forward results or errors to MRTD callbacks and a remote
 * logger. Kinds 7 to 13 deliver capture-processing results, and kinds 9 and 10 re-post themselves
 * as kinds 13 and 12 on the callback executor. Kinds 14 to 22 maintain camera registries,
 * observers and futures, and kinds 23 to 28 and the default set up surface processing and GL
 * textures.
 */
package app.identity;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cameraprovider.NodeOwner;
import app.torrovia.Logger2;
import app.torrovia.Preconditions;

import camera.capture.ObservableHolder;

import cameracore.ImageProxy;
import cameracore.OutputEvent;
import cameracore.ProcessedImage;
import cameracore.ProcessingError;
import cameracore.StreamKey;

import cameraimpl.CameraCallback;
import cameraimpl.CameraController;
import cameraimpl.CameraLifecycleOwner;
import cameraimpl.CameraRegistry;
import cameraimpl.CaptureSessionHolder;
import cameraimpl.DeferrableSurface;
import cameraimpl.FutureHolder;
import cameraimpl.ResultCallback;
import cameraimpl.ValueSnapshot;

import camerax.support.ThreadChecker;

import dualprocessing.DualReleaseListener;
import dualprocessing.DualRenderer;
import dualprocessing.DualSurfaceProcessor;
import dualprocessing.ProcessorTask;

import events.StateEvent;

import androidx.core.util.Consumer;

import futures.Completer;

import glutil.GlChecks;

import handlers.DispatchingCallback;

import lambdas.OutputCloseCallback;

import listeners.ListenerHolder;

import output.FileOutputOptions;
import output.FileWriter;

import photo.CaptureCallbackHolder;

import processing.CaptureCallbackState;
import processing.PendingCallback;
import processing.ProcessingRequest;
import processing.ProcessingState;
import processing.RequestRegistry;

import results.OutputFileResults;

import surfaceprocessing.InputCallback;
import surfaceprocessing.ReleaseListener;
import surfaceprocessing.Renderer;
import surfaceprocessing.SurfaceOutput;
import surfaceprocessing.SurfaceProcessor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import nl.galtatia.iddoc.connector.data.orchestration.IProovResult;
import nl.galtatia.logging.android.RemoteLogger;
import nl.galtatia.logging.data.LogMessage;

/** Runs one of several deferred callbacks, chosen by {@code kind}. */
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own cases, and any other value falls
     * through to the dual-surface default.
     */
    public final int kind;
    /**
     * Cast in run to the receiver type that the chosen kind expects.
     */
    public final Object target;
    /**
     * Cast in run to the argument type of the chosen kind; a mismatch surfaces as
     * ClassCastException only when run executes.
     */
    public final Object payload;

    public CallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 to 5 forward a result or an error to an MRTD callback; kinds 2 and 3 cast
            // the payload to Throwable, while kinds 4 and 5 call the same handler methods but cast
            // it to IOException.
            case 0 -> ((MrtdCallbackHandler) target).onVerifyVeriffError((Throwable) payload);
            case 1 -> ((MrtdRequestCallback) target).onRetrieveIProovVerifyTokenResult((IProovResult) payload);
            case 2 -> ((MrtdCallbackHandler) target).onValidateIProovVerifyTokenError((Throwable) payload);
            case 3 -> ((MrtdRequestCallback) target).onRetrieveIProovVerifyTokenError((Throwable) payload);
            case 4 -> ((MrtdCallbackHandler) target).onValidateIProovVerifyTokenError((IOException) payload);
            case 5 -> ((MrtdRequestCallback) target).onRetrieveIProovVerifyTokenError((IOException) payload);
            // Kind 6 hands the log message to the static RemoteLogger.e together with the logger
            // instance.
            case 6 -> RemoteLogger.e((RemoteLogger) target, (LogMessage) payload);
            // Kind 7 passes a postview bitmap to the capture callback executor as a
            // PendingCallback in mode 0, and drops it silently when the request was aborted.
            case 7 -> {
                ProcessingRequest processingRequest = (ProcessingRequest) target;
                Bitmap bitmap = (Bitmap) payload;
                Logger2.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + processingRequest.requestId);
                ProcessingState processingState = processingRequest.state;
                // The processing state is read only after checking that run executes on the main
                // thread.
                ThreadChecker.checkMainThread();
                if (!processingState.aborted) {
                    CaptureCallbackState captureCallbackState = processingState.callbackState;
                    captureCallbackState.executor.execute(new PendingCallback(captureCallbackState, bitmap, 0));
                }
            }
            // Kind 8 delivers the final in-memory image: an aborted request closes it; otherwise
            // the request is marked complete and the image goes out as PendingCallback mode 2.
            case 8 -> {
                ProcessingRequest processingRequest2 = (ProcessingRequest) target;
                ImageProxy imageProxy = (ImageProxy) payload;
                Logger2.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + processingRequest2.requestId);
                ProcessingState processingState2 = processingRequest2.state;
                ThreadChecker.checkMainThread();
                if (processingState2.aborted) {
                    // No callback receives the proxy on this path, so it is closed here to release
                    // the image.
                    imageProxy.close();
                } else {
                    // onFinalResult must follow onImageCaptured: if the capture completer's future
                    // is not done yet, checkState fails and nothing is delivered.
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", processingState2.captureCompleter.future.isDone());
                    processingState2.markComplete();
                    CaptureCallbackState captureCallbackState2 = processingState2.callbackState;
                    captureCallbackState2.executor.execute(new PendingCallback(captureCallbackState2, imageProxy, 2));
                }
            }
            // Kind 9 handles a saved-file result and re-posts it as kind 13 on the callback
            // executor, so the file write in kind 13 runs on that executor.
            case 9 -> {
                ProcessingRequest processingRequest3 = (ProcessingRequest) target;
                OutputFileResults outputFileResults = (OutputFileResults) payload;
                Logger2.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + processingRequest3.requestId);
                ProcessingState processingState3 = processingRequest3.state;
                ThreadChecker.checkMainThread();
                if (!processingState3.aborted) {
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", processingState3.captureCompleter.future.isDone());
                    processingState3.markComplete();
                    CaptureCallbackState captureCallbackState3 = processingState3.callbackState;
                    captureCallbackState3.executor.execute(new CallbackRunnable(13, captureCallbackState3, outputFileResults));
                }
            }
            // Kind 10 logs the failure even for an aborted request; if not aborted, it completes
            // the request and re-posts the error as kind 12 on the callback executor.
            case 10 -> {
                ProcessingRequest processingRequest4 = (ProcessingRequest) target;
                ProcessingError processingError = (ProcessingError) payload;
                Logger2.warn("ProcessingRequest", "onProcessFailure: request ID = " + processingRequest4.requestId, processingError);
                ProcessingState processingState4 = processingRequest4.state;
                ThreadChecker.checkMainThread();
                if (!processingState4.aborted) {
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", processingState4.captureCompleter.future.isDone());
                    processingState4.markComplete();
                    ThreadChecker.checkMainThread();
                    CaptureCallbackState captureCallbackState4 = processingState4.callbackState;
                    captureCallbackState4.executor.execute(new CallbackRunnable(12, captureCallbackState4, processingError));
                }
            }
            // Kind 11 drops one processing state from the registry's active states; removing a
            // state that is absent has no effect.
            case 11 -> {
                RequestRegistry requestRegistry = (RequestRegistry) target;
                ProcessingState processingState5 = (ProcessingState) payload;
                requestRegistry.activeStates.remove(processingState5);
            }
            // Kind 12 reports a processing error to the callback; a missing callback throws
            // IllegalStateException.
            case 12 -> {
                CaptureCallbackState captureCallbackState5 = (CaptureCallbackState) target;
                ProcessingError processingError2 = (ProcessingError) payload;
                CaptureCallbackHolder captureCallbackHolder = captureCallbackState5.callback;
                if (captureCallbackHolder == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                captureCallbackHolder.onError(processingError2);
            }
            // Kind 13 requires both the callback and the results to be non-null, then writes
            // through FileWriter using the callback's file path and output options.
            case 13 -> {
                CaptureCallbackState captureCallbackState6 = (CaptureCallbackState) target;
                OutputFileResults outputFileResults2 = (OutputFileResults) payload;
                CaptureCallbackHolder captureCallbackHolder2 = captureCallbackState6.callback;
                Objects.requireNonNull(captureCallbackHolder2);
                Objects.requireNonNull(outputFileResults2);
                FileWriter.write(((File) captureCallbackHolder2.file).getAbsolutePath(), (FileOutputOptions) captureCallbackHolder2.options);
            }
            // Kind 14 removes stream nodes by id under the owner's lock. For example, with nodes
            // keyed A and B of id x and C of id y, a set holding any key of id x removes A and B
            // and keeps C.
            case 14 -> {
                CaptureSessionHolder captureSessionHolder = (CaptureSessionHolder) target;
                Set<StreamKey> set = (Set) payload;
                NodeOwner nodeOwner = captureSessionHolder.owner;
                ThreadChecker.checkMainThread();
                Object obj = nodeOwner.lock;
                synchronized (obj) {
                    // drop every node whose key has the same id as one of the given keys
                    for (StreamKey next : set) {
                        // Matches are gathered first and removed afterwards, because removing from
                        // the HashMap while iterating its key set would throw
                        // ConcurrentModificationException.
                        ArrayList<StreamKey> arrayList = new ArrayList<>();
                        for (Object key : ((HashMap) nodeOwner.nodes).keySet()) {
                            if (((StreamKey) key).id.equals(next.id)) {
                                arrayList.add((StreamKey) key);
                            }
                        }
                        for (StreamKey matching : arrayList) {
                            ((HashMap) nodeOwner.nodes).remove(matching);
                        }
                    }
                }
            }
            // Kind 15 detaches the observer from the camera's state LiveData.
            case 15 -> {
                CameraLifecycleOwner cameraLifecycleOwner = (CameraLifecycleOwner) target;
                Observer observer = (Observer) payload;
                cameraLifecycleOwner.getCamera().getState().removeObserver(observer);
            }
            // Kind 16 unregisters the callback from the camera control.
            case 16 -> {
                CameraController cameraController = (CameraController) target;
                CameraCallback cameraCallback = (CameraCallback) payload;
                cameraController.getControl().removeCallback(cameraCallback);
            }
            // Kind 17 removes one lifecycle owner under the registry lock; when the last owner
            // leaves, the release completer is completed with null and both completer and future
            // are cleared.
            case 17 -> {
                CameraRegistry cameraRegistry = (CameraRegistry) target;
                CameraLifecycleOwner cameraLifecycleOwner2 = (CameraLifecycleOwner) payload;
                synchronized (cameraRegistry.lock) {
                    cameraRegistry.owners.remove(cameraLifecycleOwner2);
                    if (cameraRegistry.owners.isEmpty()) {
                        // Throws NullPointerException if no release completer is set when the
                        // owner set becomes empty.
                        cameraRegistry.releaseCompleter.getClass();
                        cameraRegistry.releaseCompleter.set(null);
                        cameraRegistry.releaseCompleter = null;
                        cameraRegistry.releaseFuture = null;
                    }
                }
            }
            // Kind 18 passes the holder's stored result value to the callback; an exception thrown
            // by onResult itself is not caught here and propagates out of run.
            case 18 -> {
                FutureHolder futureHolder = (FutureHolder) target;
                ResultCallback resultCallback = (ResultCallback) payload;
                Exception e;
                try {
                    // never taken; these keep the checked handlers below valid
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    resultCallback.onResult(futureHolder.result.value);
                    return;
                } catch (ExecutionException e1) {
                    e = e1;
                } catch (InterruptedException e1) {
                    e = e1;
                }
                resultCallback.onError(e);
            }
            // Kind 19 waits for the surface's termination future and then logs the lowered active
            // count against the total; the payload string is the stack trace that is logged if
            // termination fails.
            case 19 -> {
                DeferrableSurface deferrableSurface = (DeferrableSurface) target;
                String str = (String) payload;
                try {
                    // get blocks the executing thread until the surface has terminated.
                    deferrableSurface.terminationFuture.get();
                    // decrementAndGet yields the count after removal: with 3 active surfaces, the
                    // log shows 2.
                    deferrableSurface.logCounts(DeferrableSurface.activeCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated");
                } catch (Exception e3) {
                    Logger2.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + str);
                    Object obj3 = deferrableSurface.lock;
                    // The closed flag and use count are read under the surface's lock for the
                    // message; the IllegalArgumentException carries the original exception as its
                    // cause.
                    synchronized (obj3) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount)), e3);
                    }
                }
            }
            // Kind 20 pushes the current LiveData value to the callback; with no value yet, the
            // callback is not called at all.
            case 20 -> {
                ObservableHolder observableHolder = (ObservableHolder) target;
                ResultCallback resultCallback2 = (ResultCallback) payload;
                ValueSnapshot valueSnapshot = (ValueSnapshot) ((MutableLiveData) observableHolder.liveData).getValue();
                if (valueSnapshot != null) {
                    resultCallback2.onResult(valueSnapshot.value);
                }
            }
            // Kind 21 completes the future with the current value, or fails it with
            // IllegalStateException when none has been set yet.
            case 21 -> {
                ObservableHolder observableHolder2 = (ObservableHolder) target;
                Completer completer = (Completer) payload;
                ValueSnapshot valueSnapshot2 = (ValueSnapshot) ((MutableLiveData) observableHolder2.liveData).getValue();
                if (valueSnapshot2 == null) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completer.set(valueSnapshot2.value);
                }
            }
            // Kind 22 uses the map entry's key as the callback; getClass makes a null snapshot
            // throw NullPointerException before the callback runs.
            case 22 -> {
                Map.Entry entry = (Map.Entry) target;
                ValueSnapshot valueSnapshot3 = (ValueSnapshot) payload;
                ResultCallback key = (ResultCallback) entry.getKey();
                valueSnapshot3.getClass();
                key.onResult(valueSnapshot3.value);
            }
            // Kind 23 runs the task and counts down the latch in finally, so a thread waiting on
            // the latch is released even if the task throws.
            case 23 -> {
                ProcessorTask task = (ProcessorTask) target;
                CountDownLatch countDownLatch = (CountDownLatch) payload;
                try {
                    task.run();
                } finally {
                    countDownLatch.countDown();
                }
            }
            // Kind 24 forwards the state event to the holder's listener.
            case 24 -> {
                ListenerHolder listenerHolder = (ListenerHolder) target;
                StateEvent event = (StateEvent) payload;
                listenerHolder.listener.accept(event);
            }
            // Kind 25 registers an input callback with the processor.
            case 25 -> {
                SurfaceProcessor processor = (SurfaceProcessor) target;
                InputCallback inputCallback = (InputCallback) payload;
                processor.inputCallbacks.add(inputCallback);
            }
            // Kind 26 obtains a Surface for the output, passing a close callback of kind 2. It
            // registers that Surface with the renderer and records the output-to-surface pairing
            // in the processor's map.
            case 26 -> {
                SurfaceProcessor processor2 = (SurfaceProcessor) target;
                SurfaceOutput surfaceOutput = (SurfaceOutput) payload;
                OutputCloseCallback closeCallback = new OutputCloseCallback(2, processor2, surfaceOutput);
                Surface surface = surfaceOutput.getSurface(processor2.executor, closeCallback);
                processor2.renderer.registerOutputSurface(surface);
                processor2.outputSurfaces.put(surfaceOutput, surface);
            }
            // Kind 27 creates an input surface. It requires an initialized renderer on its GL
            // thread, wraps the renderer's texture in a SurfaceTexture sized to the image, and
            // hands the Surface to the image with a release listener holding both objects.
            case 27 -> {
                SurfaceProcessor processor3 = (SurfaceProcessor) target;
                ProcessedImage processedImage = (ProcessedImage) payload;
                // The count rises before the checks below, so an image whose setup then fails is
                // still counted.
                processor3.inputCount++;
                Renderer renderer = processor3.renderer;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkThread(renderer.glThread);
                int i = renderer.textureName;
                SurfaceTexture surfaceTexture = new SurfaceTexture(i);
                Size size = processedImage.size;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface2 = new Surface(surfaceTexture);
                processedImage.setListener(processor3.executor, new DispatchingCallback(13, processor3, processedImage));
                processedImage.provideSurface(surface2, processor3.executor, new ReleaseListener(processor3, processedImage, surfaceTexture, surface2));
                // Frame-available events go to the processor itself, on its handler.
                surfaceTexture.setOnFrameAvailableListener(processor3, processor3.handler);
            }
            // Kind 28 reads the consumer from the AtomicReference at run time, so whichever
            // consumer is stored then receives the OutputEvent.
            case 28 -> {
                SurfaceOutput surfaceOutput2 = (SurfaceOutput) target;
                ((Consumer) ((AtomicReference) payload).get()).accept(new OutputEvent(surfaceOutput2));
            }
            // Any other kind sets up a dual-processor input: the image's primary flag selects
            // which texture name is wrapped and which texture field stores the result.
            default -> {
                DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) target;
                ProcessedImage processedImage2 = (ProcessedImage) payload;
                dualProcessor.inputCount++;
                DualRenderer dualRenderer = dualProcessor.renderer;
                boolean primary = processedImage2.primary;
                Size size2 = processedImage2.size;
                GlChecks.checkInitialized(dualRenderer.initialized, true);
                GlChecks.checkThread(dualRenderer.glThread);
                int i2 = primary ? dualRenderer.primaryTextureName : dualRenderer.secondaryTextureName;
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(i2);
                surfaceTexture2.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
                Surface surface3 = new Surface(surfaceTexture2);
                processedImage2.provideSurface(surface3, dualProcessor.executor, new DualReleaseListener(dualProcessor, surfaceTexture2, surface3));
                if (primary) {
                    dualProcessor.primaryTexture = surfaceTexture2;
                } else {
                    dualProcessor.secondaryTexture = surfaceTexture2;
                    // Only the secondary texture gets a frame-available listener on the
                    // processor's handler; the primary one is only stored.
                    surfaceTexture2.setOnFrameAvailableListener(dualProcessor, dualProcessor.handler);
                }
            }
        }
    }
}
