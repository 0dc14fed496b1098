/*
 * Runs one of many unrelated small actions, chosen by kind, against target, and returns the
 * action's result as an Object. The constructor fixes kind and target together. invoke casts
 * target to the type that kind expects, so a mismatched pair fails with ClassCastException on the
 * first call. Kinds 0 through 28 each have a branch, and any other kind falls to the default
 * branch. Actions done only for their side effects return Unit.INSTANCE or Boolean.TRUE, and every
 * Throwable raised inside is passed up unchanged.
 */
package camera.capture;

import android.app.Activity;
import android.content.Context;
import android.view.ViewParent;

import com.pelmelin.core.composables.ScreenFragmentState;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class SwitchTask implements functions.BooleanProvider {
    /**
     * Selects the branch in invoke and must match the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Kinds 0, 2 and 6 only cast and return whatever the target's provider or
                    // supplier yields.
                    return (CaptureComponent) ((CaptureProcessor) this.target).componentProvider.get();
                case 1: {
                    androidx.lifecycle.v_2 owner = (host.LifecycleHost) this.target;
                    // Registers a new observer, built from mode 0 and the owner itself, on the
                    // owner's own lifecycle.
                    owner.getLifecycle().a(new host.HostLifecycleObserver(0, owner));
                    return Unit.INSTANCE;
                }
                case 2:
                    return (surfaces.SurfaceConfig) ((frames.FrameSource) this.target).surfaceProvider.get();
                case 3:
                    ((fonts.FontRequestState) this.target).onComplete.invoke();
                    return Boolean.TRUE;
                case 4: {
                    fonts.FontNode fontNode = (fonts.FontNode) this.target;
                    // The node's current font family spec is kept on the node. A null spec also
                    // clears fontFamily; otherwise a new FontFamily is built from the spec's four
                    // parts.
                    fonts.FontFamilySpec spec = (fonts.FontFamilySpec) nodes.NodeHelpers.currentValueOf(fontNode, fonts.FontLocals.FONT_FAMILY_SPEC);
                    fontNode.spec = spec;
                    fonts.FontFamily fontFamily;
                    if (spec != null) {
                        fontFamily = new fonts.FontFamily(spec.first, spec.second, spec.third, spec.fourth);
                    } else {
                        fontFamily = null;
                    }
                    fontNode.fontFamily = fontFamily;
                    return Unit.INSTANCE;
                }
                case 5: {
                    Object value = ((results.PendingResult) this.target).poll();
                    // A polled Failure is turned into null, so callers get either a loaded
                    // typeface or null.
                    return (typefaces.LoadedTypeface) (!(value instanceof results.Failure) ? value : null);
                }
                case 6:
                    return (Executor) ((executors.ExecutorSupplier) this.target).invoke();
                case 7: {
                    share.ShareContextHolder contextHolder = (share.ShareContextHolder) this.target;
                    Context activityContext = (Activity) contextHolder.activity;
                    // The activity's package name is preferred, and the plain context supplies it
                    // only when the activity is null; the fixed suffix is appended either way.
                    return types.TypeRegistry.concat((activityContext == null ? (Context) contextHolder.context : activityContext).getPackageName(), ".flutter.share_provider");
                }
                case 8: {
                    Context context = (Context) this.target;
                    return new devices.DeviceContext(context);
                }
                case 9: {
                    // Maps ordinals 0 to 4 onto the same ints; any other ordinal throws
                    // NoWhenBranchMatchedException instead of returning.
                    int ordinal = ((modes.ModeSource) this.target).getMode().ordinal();
                    int mode;
                    if (ordinal == 0) {
                        mode = 0;
                    } else if (ordinal == 1) {
                        mode = 1;
                    } else if (ordinal == 2) {
                        mode = 2;
                    } else if (ordinal == 3) {
                        mode = 3;
                    } else {
                        if (ordinal != 4) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        mode = 4;
                    }
                    return Integer.valueOf(mode);
                }
                case 10:
                    return (views.ViewHandle) this.target;
                case 11: {
                    runtime.ValueState state = (runtime.DerivedValueState) this.target;
                    return state != null ? (List) state.getValue() : null;
                }
                case 12: {
                    geometry.IntPoint point = (geometry.IntPoint) this.target;
                    // Puts x in the upper 32 bits and y in the lower 32; the mask stops a negative
                    // y from sign-extending over x. For example, x = 1 and y = -1 give
                    // 0x00000001FFFFFFFF.
                    long packed = (long) point.x << 32 | point.y & 0xffffffffL;
                    return new geometry.PackedIntPoint(packed);
                }
                case 13: {
                    focus.FocusRequestNode requestNode = (focus.FocusRequestNode) this.target;
                    // The pending request is cleared first, then semantics, draw and measurement
                    // are invalidated, so each of those passes runs again with the request gone.
                    requestNode.pendingRequest = null;
                    nodes.NodeHelpers.invalidateSemantics(requestNode);
                    nodes.NodeHelpers.invalidateDraw(requestNode);
                    nodes.NodeHelpers.invalidateMeasurement(requestNode);
                    return Boolean.TRUE;
                }
                case 14: {
                    focus.FocusTargetNode targetNode = (focus.FocusTargetNode) this.target;
                    // Same steps as kind 13, applied to a focus target node.
                    targetNode.pendingRequest = null;
                    nodes.NodeHelpers.invalidateSemantics(targetNode);
                    nodes.NodeHelpers.invalidateDraw(targetNode);
                    nodes.NodeHelpers.invalidateMeasurement(targetNode);
                    return Boolean.TRUE;
                }
                case 15: {
                    File file = (File) this.target;
                    // Removal happens under the registry lock, so users of the registry that take
                    // the same lock never see a half-done change.
                    synchronized (app.datastore.SharedRegistry.lock) {
                        app.datastore.SharedRegistry.registry.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    app.datastore.SafeWindowExtensionsProvider binding = (app.datastore.SafeWindowExtensionsProvider) this.target;
                    // Both classes are loaded through the binding's class loader, so a missing
                    // class or method makes invoke throw rather than return false. The result is
                    // true only when getWindowExtensions is public and returns exactly the
                    // WindowExtensions class.
                    Class<?> providerClass = ((ClassLoader) binding.classLoader).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    checks.NullSafeEquals.checkNotNullValue(providerClass, "loadClass(...)");
                    Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class<?> extensionsClass = ((ClassLoader) binding.classLoader).loadClass(
                            "androidx.window.extensions.WindowExtensions");
                    checks.NullSafeEquals.checkNotNullValue(extensionsClass, "loadClass(...)");
                    checks.NullSafeEquals.checkNotNull(declaredMethod);
                    return Boolean.valueOf(
                            declaredMethod.getReturnType().equals(extensionsClass) && Modifier.isPublic(
                                    declaredMethod.getModifiers()));
                }
                case 17:
                    // Only the string's length is passed on, not its contents.
                    return runtime.ComposeInit.fromLength(((String) this.target).length());
                case 18: {
                    identifiers.TripleId id = (identifiers.TripleId) this.target;
                    // Builds ((high << 32) | middle) << 32 | low as a BigInteger, so high = 1,
                    // middle = 0 and low = 2 give 2^64 + 2.
                    return BigInteger.valueOf(id.high).shiftLeft(32)
                            .or(BigInteger.valueOf(id.middle))
                            .shiftLeft(32).or(BigInteger.valueOf(id.low));
                }
                case 19: {
                    File preferencesFile = (File) ((kotlin.jvm.functions.Function0) this.target).invoke();
                    String name = preferencesFile.getName();
                    checks.NullSafeEquals.checkNotNullValue(name, "getName(...)");
                    int lastIndex = kotlin.text.StringsKt.getLastIndex(name);
                    // Searching back from the last index finds the final dot, so
                    // settings.preferences_pb yields preferences_pb. A name with no dot yields an
                    // empty extension and fails the check below.
                    int dotIndex = name.lastIndexOf('.', lastIndex);
                    String extension = dotIndex == -1 ? "" : name.substring(dotIndex + 1, name.length());
                    checks.NullSafeEquals.checkNotNullValue(extension, "substring(...)");
                    if (!extension.equals("preferences_pb")) {
                        throw new IllegalStateException(("File extension for file: " + preferencesFile + " does not match required extension for Preferences file: preferences_pb").toString());
                    }
                    // On success the absolute form of the file is returned, not the file as
                    // supplied.
                    File absoluteFile = preferencesFile.getAbsoluteFile();
                    checks.NullSafeEquals.checkNotNullValue(absoluteFile, "getAbsoluteFile(...)");
                    return absoluteFile;
                }
                case 20: {
                    nl.galtatia.nfcjmrtd.NfcReader reader = (nl.galtatia.nfcjmrtd.NfcReader) this.target;
                    reader.stopReading(false);
                    return Unit.INSTANCE;
                }
                case 21:
                    return androidx.lifecycle.W_2.h((androidx.lifecycle.g0_2) this.target);
                case 22: {
                    dispatch.EventDispatcher dispatcher = (dispatch.EventDispatcher) this.target;
                    return new dispatch.DispatcherHandle(dispatcher);
                }
                case 23: {
                    painting.ScaledPainter painter = (painting.ScaledPainter) this.target;
                    runtime.MutableValueState sizeState = painter.sizeState;
                    // Only scale a size that is specified and not empty
                    return ((geometry.Size2) sizeState.getValue()).packed != 9205357640488583168L
                            && !geometry.Size2.isEmpty(((geometry.Size2) sizeState.getValue()).packed)
                            ? painter.scaler.scale(((geometry.Size2) sizeState.getValue()).packed) : null;
                }
                case 24:
                    return (ViewParent) this.target;
                case 25: {
                    saveable.SaverContext saverContext = (saveable.SaverContext) this.target;
                    saveable.StateSaver saver = saverContext.saver;
                    Object value = saverContext.value;
                    // A null value is rejected before the saver sees it, so save only ever
                    // receives a non-null value.
                    if (value == null) {
                        throw new IllegalArgumentException("Value should be initialized");
                    }
                    return saver.save(saverContext, value);
                }
                case 26:
                    ((ScreenFragmentState) ((runtime.ValueState) this.target).getValue()).getHeaderBackClickListener().invoke();
                    return Unit.INSTANCE;
                case 27: {
                    observation.StateObserver observer = (observation.StateObserver) this.target;
                    // The send pass repeats for as long as drainChanges reports true. If a send is
                    // already in progress, that pass skips sending, but draining still runs.
                    do {
                        synchronized (observer.lock) {
                            if (!observer.isSending) {
                                // isSending stops a nested call on the same thread, which the
                                // reentrant lock would let in, from sending again; finally resets
                                // it even when a callback throws.
                                observer.isSending = true;
                                try {
                                    vectors.ObjectVector scopeMaps = observer.scopeMaps;
                                    Object[] content = scopeMaps.content;
                                    int size = scopeMaps.size;
                                    for (int index = 0; index < size; index++) {
                                        observation.ScopeMap scopeMap = (observation.ScopeMap) content[index];
                                        scatter.PackedSet invalidated = scopeMap.invalidated;
                                        functions.EventMapper onChanged = scopeMap.onChanged;
                                        Object[] elements = invalidated.elements;
                                        long[] metadata = invalidated.metadata;
                                        // Each long in metadata holds eight one-byte slot markers,
                                        // and a marker below 128 means the slot is occupied. That
                                        // slot's element sits at group * 8 + slot, so group 2,
                                        // slot 3 is element 19.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slots = metadata[group];
                                                // Skip groups in which no slot is occupied
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                                    // For group < lastGroup, ~(group - lastGroup) is
                                                    // non-negative, the shift gives 0, and all 8 slots
                                                    // are read. At group == lastGroup it is ~0 = -1, the
                                                    // shift gives 1, only 7 slots are read, and the loop
                                                    // then breaks.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        if ((slots & 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        // Shifting by one byte brings the next slot's marker
                                                        // into the low 8 bits.
                                                        slots >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each scope map's set is cleared after its callbacks run,
                                        // so an element is reported once per pass.
                                        invalidated.clear();
                                    }
                                } finally {
                                    observer.isSending = false;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                case 28: {
                    androidx.fragment.app.Fragment parent = ((androidx.fragment.app.Fragment) this.target).requireParentFragment();
                    return parent;
                }
                default: {
                    androidx.fragment.app.Fragment parent = ((androidx.fragment.app.Fragment) this.target).requireParentFragment();
                    return parent;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw is never reached; it only lets invoke end
            // without a return value.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
