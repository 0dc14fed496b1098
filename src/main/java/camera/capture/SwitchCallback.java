/*
 * Field roles depend on kind. Kind 0 settles a capture request, kind 1 builds a session analytics
 * event, kinds 2 and 3 step a decay or fling animation for one frame, and kind 4 draws two paths.
 * Kind 5 appends transformed text, and the default branch moves a set of time-based animation
 * nodes to a frame time. Each branch casts the four captures and the invoke argument to its own
 * types, so they must match the kind.
 */
package camera.capture;

import com.pelmelin.core.animations.uikit.utils.DrawingModifiersKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.App;
import nl.galtatia.analytics.models.Device;
import nl.galtatia.analytics.models.Lib;
import nl.galtatia.analytics.models.LibFeature;
import nl.galtatia.analytics.models.SessionReceivedData;
import nl.galtatia.analytics.models.SessionReceivedEvent;
import nl.galtatia.analytics.utils.AnalyticsUtils;

import animation.AnimatedNode;
import animation.AnimationState;
import animation.NodeState;
import animation.TimeHelper;
import buffers.NodeBuffer;
import collections.MapConversions;
import launch.CoroutineLauncher;
import coroutines.CoroutineResult;
import coroutines.CoroutineScope;
import coroutines.RenderContext;
import drawing.Alignment;
import drawing.DrawScope;
import functions.Callback;
import functions.EventMapper;
import graphics.PaintSource;
import graphics.PathBuilder;
import r1.N_2;
import app.identity.SessionConfig;
import imaging.ProcessingError;
import input.TextFieldValue;
import layout.TextLayoutRef;
import runtime.FloatHolder;
import checks.NullSafeEquals;
import runtime.StringBuilderRef;
import scrolling.DecayAnimation;
import scrolling.DecayTarget;
import scrolling.FlingSpec;
import scrolling.FloatChecks;
import scrolling.SpringSpec;
import runtime.ComposeScreenState;
import state.ComposeValueHolder;
import state.MutableValueHolder;
import app.ui.ComposableLambdas;
import tuples.ResourcePair;

// One callback class for several call sites; kind selects the behaviour and how the captured values are read.
public final class SwitchCallback implements EventMapper {
    /**
     * Selects the branch in invoke: 0 to 5 each have their own branch, and any other value takes the
     * default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object scope;
    public final Object context;
    public final Object extra;

    /**
     * The argument order is owner, context, scope, extra, unlike the field order, so callers must
     * pass context second and scope third.
     */
    public SwitchCallback(Object owner, Object context, Object scope, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.scope = scope;
        this.extra = extra;
    }

    @Override // functions.EventMapper
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RecoveryOwner recoveryOwner = (RecoveryOwner) this.owner;
                CoroutineResult coroutineResult = (CoroutineResult) this.context;
                CaptureRequest2 captureRequest = (CaptureRequest2) this.scope;
                ProcessingContext processingContext = (ProcessingContext) this.extra;
                // The argument is the failure of the finished processing step, or null on success.
                Throwable th = (Throwable) obj;
                // A processing error with code 3 launches RecoveryAction on the controller's scope
                // and leaves the request's result open for it.
                if (th instanceof ProcessingError && ((ProcessingError) th).code == 3) {
                    CoroutineLauncher.launch(recoveryOwner.controller.scope, null, null, new RecoveryAction(recoveryOwner, processingContext, captureRequest, null), 3);
                } else {
                    RenderContext renderContext = captureRequest.result;
                    NullSafeEquals.checkNotNullParameter(coroutineResult, "<this>");
                    // Null completes the result with the coroutine's value, a
                    // CancellationException cancels it, and any other throwable fails it.
                    if (th != null) {
                        if (th instanceof CancellationException) {
                            renderContext.cancel((CancellationException) th);
                        } else {
                            renderContext.completeExceptionally(th);
                        }
                    } else {
                        renderContext.complete(coroutineResult.getResult());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                SessionConfig sessionConfig = (SessionConfig) this.context;
                String str = (String) this.owner;
                App app = (App) this.scope;
                Device device = (Device) this.extra;
                AnalyticsManager.SessionEventData sessionEventData = (AnalyticsManager.SessionEventData) obj;
                sessionEventData.getClass();
                AnalyticsUtils analyticsUtils = AnalyticsUtils.INSTANCE;
                // Each extras entry maps its key to a LibFeature of its value; when extras is
                // null, getLib receives a null feature map.
                LinkedHashMap features = sessionConfig.extras;
                Map featureMap = null;
                if (features != null) {
                    Iterable<Map.Entry> iterable = features.entrySet();
                    ArrayList pairs = new ArrayList(features.size());
                    for (Map.Entry entry : iterable) {
                        Object key = entry.getKey();
                        String str2 = (String) entry.getValue();
                        pairs.add(new ResourcePair(key, new LibFeature(str2)));
                    }
                    featureMap = MapConversions.toMap(pairs);
                }
                Lib lib = analyticsUtils.getLib(str, featureMap);
                SessionReceivedData sessionReceivedData = new SessionReceivedData(app, lib, device);
                return new SessionReceivedEvent(sessionEventData, sessionReceivedData);
            case 2:
                FloatHolder floatHolder3 = (FloatHolder) this.owner;
                DecayAnimation decayAnimation = (DecayAnimation) this.context;
                FloatHolder floatHolder2 = (FloatHolder) this.scope;
                DateInputUiState dateInputUiState = (DateInputUiState) this.extra;
                AnimationState animationState = (AnimationState) obj;
                // The delta is how far the animation moved since the value stored in floatHolder3
                // on the previous frame.
                float floatValue = ((Number) animationState.valueState.getValue()).floatValue() - floatHolder3.value;
                float consumed = decayAnimation.consume(floatValue);
                floatHolder3.value = ((Number) animationState.valueState.getValue()).floatValue();
                // Keeps the current velocity, converted back from its vector form.
                floatHolder2.value = ((Number) animationState.converter.fromVector.map(animationState.velocityVector)).floatValue();
                // Stops when more than half a unit went unconsumed. A delta of 4 with 3 consumed
                // leaves 1 and ends the animation, while a leftover of 0.3 keeps it running.
                if (Math.abs(floatValue - consumed) > 0.5f) {
                    animationState.runningState.setValue(Boolean.FALSE);
                    animationState.cancelAction.invoke();
                }
                dateInputUiState.getClass();
                return Unit.INSTANCE;
            case 3:
                FloatHolder floatHolder4 = (FloatHolder) this.owner;
                FlingSpec flingSpec = (FlingSpec) this.context;
                DecayTarget decayTarget = (DecayTarget) this.scope;
                SpringSpec springSpec = (SpringSpec) this.extra;
                AnimationState animationState2 = (AnimationState) obj;
                ComposeScreenState composeScreenState = animationState2.valueState;
                Callback callback = animationState2.cancelAction;
                ComposeScreenState composeScreenState2 = animationState2.runningState;
                // floatHolder4 holds the total scrolled so far, and the delta is how far the
                // animation value has moved past it.
                float floatValue2 = ((Number) composeScreenState.getValue()).floatValue() - floatHolder4.value;
                if (!FloatChecks.isZero(floatValue2)) {
                    // Only a fully consumed delta is added to the total. With total 0 and value 5,
                    // scrollBy returning 5 gives total 5, while a return of 3 stops at once and
                    // skips the spring check.
                    if (FloatChecks.isZero(floatValue2 - flingSpec.scrollBy(decayTarget, floatValue2))) {
                        floatHolder4.value += floatValue2;
                    } else {
                        composeScreenState2.setValue(Boolean.FALSE);
                        callback.invoke();
                        return Unit.INSTANCE;
                    }
                }
                // The spring spec judges the updated total to decide whether the animation also
                // stops here.
                if (((Boolean) springSpec.apply(floatHolder4.value)).booleanValue()) {
                    composeScreenState2.setValue(Boolean.FALSE);
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                PaintSource paintSource = (PaintSource) this.owner;
                PathBuilder pathBuilder = (PathBuilder) this.context;
                PathBuilder pathBuilder2 = (PathBuilder) this.scope;
                PaintSource paintSource2 = (PaintSource) this.extra;
                DrawScope drawScope = (DrawScope) obj;
                float modifierValue = DrawingModifiersKt.isometricTangent;
                drawScope.getClass();
                // An N_2 paint draws the first path with the brush in its field a and the default
                // style; any other paint goes through drawDefault.
                if (paintSource instanceof N_2) {
                    drawScope.drawWithBrush(pathBuilder, ((N_2) paintSource).a, Alignment.defaultStyle);
                } else {
                    DrawScope.drawDefault(drawScope, pathBuilder, paintSource, 0.0f, null, 60);
                }
                // The second path is drawn after the first whatever type the first paint has.
                DrawScope.drawDefault(drawScope, pathBuilder2, paintSource2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 5:
                StringBuilderRef stringBuilderRef = (StringBuilderRef) this.owner;
                ComposableLambdas composableLambdas = (ComposableLambdas) this.context;
                TextFieldValue textFieldValue = (TextFieldValue) this.scope;
                TextLayoutRef textLayoutRef = (TextLayoutRef) this.extra;
                List list = (List) obj;
                // The argument must hold at least two numbers, and both go to composableLambdas
                // together with the text.
                int intValue = ((Number) list.get(0)).intValue();
                int intValue2 = ((Number) list.get(1)).intValue();
                // The returned piece is appended to the running string. The layout ref then gets
                // the second number and the new total length.
                String combined = (String) stringBuilderRef.value + (String) composableLambdas.invoke(textFieldValue.text, intValue, intValue2);
                stringBuilderRef.value = combined;
                textLayoutRef.update(intValue2, combined.length());
                return Unit.INSTANCE;
            default:
                ComposeValueHolder valueHolder = (MutableValueHolder) this.owner;
                NodeState nodeState = (NodeState) this.context;
                FloatHolder floatHolder = (FloatHolder) this.scope;
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                long longValue = (Long) obj;
                ComposeValueHolder composeValueHolder = (ComposeValueHolder) valueHolder.getValue();
                // The argument is the frame time. A held value, when present, replaces it as the
                // play time, while the frame time still serves as the restart origin.
                long longValue2 = composeValueHolder != null ? ((Number) composeValueHolder.getValue()).longValue() : longValue;
                long j = nodeState.startTime;
                NodeBuffer nodeBuffer = nodeState.nodes;
                // Restart all nodes when the clock starts or the duration scale changed.
                if (j == Long.MIN_VALUE || floatHolder.value != TimeHelper.durationScale(coroutineScope.getContext())) {
                    // Resetting startTime and marking every node restartPending makes each node
                    // take a new start offset on its next step.
                    nodeState.startTime = longValue;
                    Object[] objArr = nodeBuffer.content;
                    int i = nodeBuffer.size;
                    for (int i2 = 0; i2 < i; i2++) {
                        ((AnimatedNode) objArr[i2]).restartPending = true;
                    }
                    // Storing the scale lets the next frame detect a change and restart again.
                    floatHolder.value = TimeHelper.durationScale(coroutineScope.getContext());
                }
                float f = floatHolder.value;
                boolean z = true;
                if (f == 0.0f) {
                    // A zero scale jumps every node straight to its target value.
                    Object[] objArr2 = nodeBuffer.content;
                    int i3 = nodeBuffer.size;
                    for (int i4 = 0; i4 < i3; i4++) {
                        AnimatedNode animatedNode = (AnimatedNode) objArr2[i4];
                        Object target = animatedNode.animation.targetValue;
                        animatedNode.valueState.setValue(target);
                        // Nodes stay marked for restart, so they take a fresh offset once the
                        // scale is non-zero again.
                        animatedNode.restartPending = true;
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated. Start 1000 and play time
                    // 1600 give 300 at scale 2, and 1200 at scale 0.5.
                    long j2 = ((long) ((longValue2 - nodeState.startTime) / f));
                    Object[] objArr3 = nodeBuffer.content;
                    int i5 = nodeBuffer.size;
                    for (int i6 = 0; i6 < i5; i6++) {
                        AnimatedNode animatedNode2 = (AnimatedNode) objArr3[i6];
                        // Finished nodes are skipped here but still count in the all-finished
                        // check below.
                        if (!animatedNode2.finished) {
                            animatedNode2.group.pendingState.setValue(Boolean.FALSE);
                            if (animatedNode2.restartPending) {
                                animatedNode2.restartPending = false;
                                // A restarted node measures from this moment, so its own play time
                                // begins at 0.
                                animatedNode2.startOffset = j2;
                            }
                            long j3 = j2 - animatedNode2.startOffset;
                            Object current = animatedNode2.animation.valueAt(j3);
                            animatedNode2.valueState.setValue(current);
                            // finished is judged at the same play time that produced the value.
                            animatedNode2.finished = animatedNode2.animation.isFinishedAt(j3);
                        }
                        if (!animatedNode2.finished) {
                            z = false;
                        }
                    }
                    // running stays true while any node is unfinished; with no nodes at all it
                    // becomes false.
                    nodeState.running.setValue(Boolean.valueOf(!z));
                }
                return Unit.INSTANCE;
        }
    }
}
