/*
 * Packs a target, an argument and a numeric kind into one Runnable, so many unrelated callbacks
 * can be posted to an executor without a class for each. These cover camera capture and teardown,
 * surface release, task scheduling, video player events, plugin replies and error delivery. run
 * switches on kind, casts target and argument to the types that branch expects, and performs the
 * call. A mismatched pairing fails with ClassCastException when run executes, not at construction.
 * The object holds nothing beyond its three final fields.
 */
package camera.capture;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import nl.galtatia.iddoc.connector.api.CompletionHandler;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

// Runs one of several deferred actions, chosen by kind.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 have their own case, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action and its single input. Their runtime types must match what the chosen
     * kind casts them to.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for the video-format branch: it fixes kind to 15, and the third parameter is
     * accepted but never stored or read.
     */
    public DispatchTask(video.VideoEventDispatcher target, media.format.TrackFormat argument, player.ReuseEvaluation unused) {
        this.kind = 15;
        this.target = target;
        this.argument = argument;
    }

    // Stops frame and presence collection once, then shuts down the camera executor and thread.
    private final void stopAndRelease() {
        camera.core.CameraHost owner = (camera.core.CameraHost) target;
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer callback = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) argument;
        camera.graph.LayoutNodeRef nodeRef = owner.graph;
        // getAndSet makes the graph teardown below happen at most once, even if several stop tasks
        // run. The executor shutdown and callback completion after this block happen on every
        // call.
        if (!((AtomicBoolean) nodeRef.stopped).getAndSet(true)) {
            camera.pipe.FrameQueue pipe = (camera.pipe.FrameQueue) nodeRef.pipe;
            pipe.getClass();
            // active is cleared before taking the lock; then the current frame, count and pending
            // queue are reset inside it, so code holding the same lock never sees a half-cleared
            // queue.
            pipe.active = false;
            synchronized (pipe.lock) {
                pipe.current = null;
                pipe.count = 0;
                pipe.pending.clear();
                Unit unit = Unit.INSTANCE;
            }
            camera.presence.PresenceSource presence = (camera.presence.PresenceSource) nodeRef.presence;
            presence.getClass();
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet lets only the caller that flips collecting from true to false cancel
            // and drop the collect job; a null job is simply forgotten.
            if (((AtomicBoolean) presence.collecting).compareAndSet(true, false)) {
                async.Cancellable job = (async.JobHandle) presence.collectJob;
                if (job != null) {
                    job.cancel(null);
                }
                presence.collectJob = null;
            }
            // The controller is closed only when it is already initialized, so stopping never
            // builds it just to tear it down.
            if (((lang.Lazy2) nodeRef.lazyController).isInitialized()) {
                camera.usecase.UseCaseCoordinator value = (camera.usecase.UseCaseCoordinator) ((lang.Lazy2) nodeRef.lazyController).getValue();
                synchronized (value.lock) {
                    // The coordinator may be released only once. If it already was,
                    // IllegalStateException escapes here before the callback is completed.
                    if (value.released) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ((camera.impl.SessionHandle) value.owner.activeSession.get()).close();
                    value.released = true;
                }
            }
        }
        // Thread teardown runs only when a handler thread exists. The executor is shut down under
        // its own lock, and only if it is a LockedExecutor that is not already shut down, before
        // the thread is told to quit.
        if (owner.handlerThread != null) {
            Executor executor = owner.executor;
            if (executor instanceof camera.core.LockedExecutor) {
                camera.core.LockedExecutor shutdownExecutor = (camera.core.LockedExecutor) executor;
                Object lock;
                lock = shutdownExecutor.lock;
                synchronized (lock) {
                    if (!shutdownExecutor.delegate.isShutdown()) {
                        shutdownExecutor.delegate.shutdown();
                    }
                }
            }
            owner.handlerThread.quit();
        }
        // Completes the caller's future with null to signal that stopping has finished.
        callback.set(null);
    }

    @Override
    public final void run() {
        int currentKind = kind;
        Integer nullKey = null;
        switch (currentKind) {
            // Reports the stored session's capture sequence as aborted, passing -1 as the sequence
            // id to the delegate.
            case 0:
                {
                    camera.callback.CameraCaptureListener view = (camera.callback.CameraCaptureListener) target;
                    CameraCaptureSession session = (CameraCaptureSession) argument;
                    ((camera.pipe.CaptureCallbackAdapter) view).delegate.onCaptureSequenceAborted(session, -1);
                    return;
                }
            // Hands the pending capture to the processor's submit.
            case 1:
                ((camera.usecase.CaptureProcessor) target).submit((camera.usecase.PendingCapture) argument);
                return;
            case 2:
                {
                    // The surface is released before its texture, and both are released
                    // unconditionally.
                    Surface surface = (Surface) target;
                    SurfaceTexture texture = (SurfaceTexture) argument;
                    surface.release();
                    texture.release();
                    return;
                }
            case 3:
                {
                    BackgroundScope scope = (BackgroundScope) target;
                    Runnable task = (Runnable) argument;
                    ThreadLocal threadState = scope.threadState;
                    // The thread-local flag is TRUE only while the task runs. remove in finally
                    // clears it even when the task throws, so later work on the same thread does
                    // not see it.
                    threadState.set(Boolean.TRUE);
                    try {
                        task.run();
                    } finally {
                        threadState.remove();
                    }
                    return;
                }
            case 4:
                {
                    tasks.ScheduledTask owner = (tasks.ScheduledTask) target;
                    tasks.TaskResult result = (tasks.TaskResult) argument;
                    owner.getClass();
                    // The result's finalizer runs first, then the result is stored, then
                    // onComplete fires, so the completion callback can read owner.result.
                    result.finalizer.run();
                    owner.result = result;
                    owner.onComplete.run();
                    return;
                }
            case 5:
                {
                    tasks.TaskRegistry owner = (tasks.TaskRegistry) target;
                    tasks.ScheduledTask item = (tasks.ScheduledTask) argument;
                    // Does nothing once the registry is closed; all bookkeeping runs while holding
                    // the registry's monitor.
                    synchronized (owner) {
                        if (!owner.closed) {
                            // The snapshot of running tasks is taken before the item is added, so
                            // the loop below reschedules only tasks that were already running,
                            // alongside the item itself.
                            HashSet copy = new HashSet<>((HashSet) owner.running);
                            ((HashSet) owner.waiting).remove(item);
                            ((HashSet) owner.running).add(item);
                            tasks.TaskResult parent = item.result;
                            ref.Box parentBox;
                            // When the item has no result, no holder, or a holder whose entry is
                            // not done, its key (if any) is removed from byKey. A finished entry
                            // keeps its key mapping.
                            if (parent == null || (parentBox = parent.holder) == null || !((tasks.TaskEntry) parentBox.value).isDone()) {
                                tasks.TaskResult itemParent = item.result;
                                if ((itemParent != null ? itemParent.getKey() : null) != null) {
                                    HashMap map = (HashMap) owner.byKey;
                                    tasks.TaskResult parentRef = item.result;
                                    map.remove(parentRef != null ? parentRef.getKey() : nullKey);
                                }
                            }
                            owner.schedule(item);
                            for (tasks.ScheduledTask other : (HashSet<tasks.ScheduledTask>) copy) {
                                owner.schedule(other);
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    Runnable task = (Runnable) target;
                    tasks.TaskEntry entry = (tasks.TaskEntry) argument;
                    HashMap cache = tasks.TaskPool.entries;
                    try {
                        task.run();
                    } finally {
                        synchronized (tasks.TaskPool.lock) {
                            tasks.TaskPool.activeCount--;
                            tasks.TaskPool.release(entry);
                        }
                    }
                    return;
                }
            case 7:
                ((media.util.ValueConsumer) target).accept(argument);
                return;
            case 8:
                ((bridge.TrackSink) target).consume((media.track.TrackInfo) argument);
                return;
            case 9:
                {
                    runtime.ValueRef first = (runtime.ValueRef) target;
                    runtime.ValueRef second = (runtime.ValueRef) argument;
                    // Cancels both scopes in order, each with a null cause.
                    async.CoroutineLauncher.cancelScope((async.TaskScope) first.value, null);
                    async.CoroutineLauncher.cancelScope((async.TaskScope) second.value, null);
                    return;
                }
            case 10:
                {
                    plugin.ReplyHandler holder = (plugin.ReplyHandler) target;
                    Object value = argument;
                    ((plugin.ReplyHandler) holder.delegate).success(value);
                    return;
                }
            case 11:
                {
                    channel.TagHandler owner = (channel.TagHandler) target;
                    channel.TagData arg = (channel.TagData) argument;
                    channel.FlutterApiClient api = owner.flutterApi;
                    // flutterApi must be set before a tag arrives; otherwise the
                    // uninitialized-property error is raised.
                    if (api == null) {
                        checks.NullSafeEquals.throwUninitialized("flutterApi");
                        throw null;
                    }
                    DispatchLambda lambda = new DispatchLambda(19);
                    String suffix = api.messageChannelSuffix;
                    // The channel name gets the suffix appended after a dot only when the suffix
                    // is non-empty. For suffix "a" the name ends in "onTagDiscovered.a"; for "" it
                    // is the base name unchanged.
                    String method = types.TypeRegistry.concat("dev.flutter.pigeon.nfc_manager.FlutterApiPigeon.onTagDiscovered",
                            suffix.length() > 0 ? ".".concat(suffix) : "");
                    // The tag data is sent as a one-element list, and the reply goes to a
                    // ChannelCallback carrying the lambda and the channel name.
                    new bridge.CaptureCallbackHolder(api.messenger, method, (codec.ResultListener) channel.FlutterApiClient.codec.getValue(), null, 23, false)
                            .send(collections.CollectionUtils2.listOf(arg), new channel.ChannelCallback(lambda, method, 1));
                    return;
                }
            case 12:
                {
                    ListenerRelay state = (ListenerRelay) target;
                    media.format.VideoDimensions value = (media.format.VideoDimensions) argument;
                    ((video.VideoOutput) state.listener).sizeListener.onSizeChanged(value);
                    return;
                }
            case 13:
                {
                    video.VideoEventDispatcher owner = (video.VideoEventDispatcher) target;
                    player.DecoderEvent event = (player.DecoderEvent) argument;
                    player.PlayerListener context = owner.listener;
                    String tag = media.util.MediaUtil.tag;
                    // Publishes the decoder event to the player's listener set.
                    document.metadata.CaptureSetup.publish(context.player.listenerSet, event);
                    return;
                }
            case 14:
                {
                    video.VideoEventDispatcher owner = (video.VideoEventDispatcher) target;
                    media.format.VideoDimensions value = (media.format.VideoDimensions) argument;
                    player.PlayerListener context = owner.listener;
                    String tag = media.util.MediaUtil.tag;
                    player.PlayerImpl session = context.player;
                    // The player's stored size is updated before listeners are notified, so a
                    // listener that reads videoSize sees the new value.
                    session.videoSize = value;
                    session.listeners.sendEvent(25, new player.VideoSizeEvent(value));
                    return;
                }
            case 15:
                {
                    video.VideoEventDispatcher owner = (video.VideoEventDispatcher) target;
                    media.format.TrackFormat value = (media.format.TrackFormat) argument;
                    player.PlayerListener context = owner.listener;
                    String tag = media.util.MediaUtil.tag;
                    player.PlayerImpl session = context.player;
                    // Same order for the format: store it on the player, then report event 1017 at
                    // the collector's current event time.
                    session.videoFormat = value;
                    analytics.EventCollector tracker = session.analytics;
                    tracker.sendEvent(tracker.currentEventTime(), 1017, new analytics.EventAction(22));
                    return;
                }
            case 16:
                {
                    video.VideoEventDispatcher owner = (video.VideoEventDispatcher) target;
                    player.DecoderStats lock;
                    player.DecoderStats lockRef = lock = (player.DecoderStats) argument;
                    synchronized (lock) {}
                    player.PlayerListener context = owner.listener;
                    String tag = media.util.MediaUtil.tag;
                    player.PlayerImpl session = context.player;
                    analytics.EventCollector tracker = session.analytics;
                    analytics.EventStamp handle = tracker.eventTimeFor((bridge.PeriodId) tracker.periodQueue.playingPeriod);
                    // The event is stamped with the playing period's time and carries the stats
                    // object. The player's video format is cleared only after the event is sent.
                    tracker.sendEvent(handle, 1020, new document.metadata.TaggedAction(25, handle, lockRef));
                    session.videoFormat = null;
                    return;
                }
            case 17:
                {
                    camera.config.ErrorSettings settings = (camera.config.ErrorSettings) target;
                    camera.callback.UpdateListener callback = (camera.callback.UpdateListener) argument;
                    // getClass fails with NullPointerException for a null target before the
                    // listener is called.
                    settings.getClass();
                    callback.onUpdate(settings);
                    return;
                }
            case 18:
                stopAndRelease();
                return;
            case 19:
                {
                    render.RenderTarget first = (render.RenderTarget) target;
                    render.RenderTarget second = (render.RenderTarget) argument;
                    first.release();
                    // The second target is optional; the first must be non-null.
                    if (second != null) {
                        second.release();
                    }
                    return;
                }
            case 20:
                {
                    camera.core.StateSnapshot owner = (camera.core.StateSnapshot) target;
                    camera.callback.UpdateListener callback = (camera.callback.UpdateListener) argument;
                    owner.getClass();
                    callback.onUpdate(owner);
                    return;
                }
            case 21:
                ((camera.core.ImageConsumer) target).onImage((camera.core.ProcessedImage) argument);
                return;
            case 22:
                ((SuccessHandler) target).onSuccess(argument);
                return;
            case 23:
                {
                    ErrorHandler handler = (ErrorHandler) target;
                    // Unwraps the ExecutionException so the handler receives the underlying
                    // failure. With no cause, the wrapper itself is passed.
                    Throwable exception = (ExecutionException) argument;
                    Throwable cause = exception.getCause();
                    handler.onError(cause != null ? cause : exception);
                    return;
                }
            case 24:
                {
                    app.compose.LifecycleComposition owner = (app.compose.LifecycleComposition) target;
                    androidx.lifecycle.o_2 observer = (androidx.lifecycle.o_2) argument;
                    // A composition already disposed ignores the observer. Otherwise the observer
                    // is stored before a(owner) is called with the owner.
                    if (!owner.disposed) {
                        owner.lifecycle = observer;
                        observer.a(owner);
                    }
                    return;
                }
            case 25:
                ((ErrorHandler) target).onError((Throwable) argument);
                return;
            case 26:
                ((CompletionHandler) target).requestSucceeded((app.identity.ClientServerSession) argument);
                return;
            case 27:
                ((app.identity.MrtdCallbackHandler) target).onVerifyVeriffError((IOException) argument);
                return;
            case 28:
                ((app.identity.MrtdRequestCallback) target).onVerifyOnfidoError((IOException) argument);
                return;
            // Any kind not listed, negative values included, lands here and treats the argument as
            // a Throwable for the request callback's error method.
            default:
                ((app.identity.MrtdRequestCallback) target).onVerifyOnfidoError((Throwable) argument);
                return;
        }
    }
}
