/*
 * Runs one of many unrelated small actions behind a single zero-argument entry point, chosen by an
 * integer case id fixed at construction. Each instance holds a receiver and an argument whose
 * runtime types depend on the case, and b() casts them to match, so a mismatched pairing fails
 * with ClassCastException only when b() runs. Most cases resolve a ViewModel factory by forcing a
 * Lazy owner, preferring that owner's default factory and otherwise using the receiver's own. The
 * other cases forward one call, store a computed value into an ObjectRef, update clip state, walk
 * a node chain to build pointer handlers, or refresh accessibility bounds after a drag; most of
 * these return Unit.
 */
package app.lambda;

import D4.LifecycleCallback;

import G2.AccessibilityBounds;

import I1.Pointer;

import I2.AttachListener;

import K1.LayoutNodeHolder;
import K1.LayoutNodeRef;
import K1.NodeChainHead;
import K1.PointerInputModifier2;

import L1.AttachableView;
import L1.DragState;
import L1.GestureListener;
import L1.TouchHandler;

import O5.Clock;

import P5.E3_2;

import R1.AnimatableValue;
import R1.PointerEventHandler;
import R1.PointerRegion;
import R1.RegionNode;

import V0.NodeBuffer;

import W9.a_2;
import W9.c_2;

import checks.NullSafeEquals;
import X9.k_2;
import kotlin.jvm.internal.Ref.ObjectRef;

import i2.PointerSource;

import app.manualinput.DocumentSelectionFragment;
import app.manualinput.ManualInputCanFragment;
import app.manualinput.ManualInputMrzFragment;
import app.manualinput.VizAnimationFragment;
import app.manualinput.VizConfirmationFragment;
import app.manualinput.VizDataResultFragment;
import app.manualinput.VizManualInputFragment;
import app.manualinput.VizPerformanceResultFragment;
import app.manualinput.VizPhotosResultFragment;
import app.manualinput.VizResultFragment;
import app.manualinput.VizScanFragment;

import o1.ScrollEvent;
import o1.ScrollHandler;

import p1.NodeMeasurer;

import q1.ColorState;

import r1.LayoutConfig;

import app.nfc.read.ActionProvider;
import app.nfc.read.ImageProvider;
import app.nfc.read.NfcReadFragment;
import app.nfc.read.ResourceProvider;


import android.graphics.Rect;
import android.view.KeyEvent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.pelmelin.core.fragments.LoadingFragment;
import com.pelmelin.core.fragments.ScreenFragment;

import kotlin.Unit;

public final class DispatchLambda
extends k_2 implements a_2 {
    /**
     * Selects the branch in b(); any value not listed there, including negatives and values above
     * 27, runs the default branch.
     */
    public final int caseId;
    /**
     * First captured object, whose expected type is decided entirely by caseId; several cases cast
     * it without a null check.
     */
    public final Object receiver;
    /**
     * Second captured object, also typed per case; in the factory cases it must be a kotlin.Lazy.
     */
    public final Object argument;

    /**
     * Passes 0 to the superclass constructor and stores the three values unchanged; nothing is
     * checked here, so type errors surface only in b().
     */
    public DispatchLambda(int caseId, Object object, Object object2) {
        super(0);
        this.caseId = caseId;
        this.receiver = object;
        this.argument = object2;
    }

    /**
     * Reads both captured objects into locals once and switches on caseId; every branch returns,
     * either a factory, Unit.INSTANCE, or a case-specific result such as a ColorState, null or the
     * key-handling result.
     */
    @Override
    public final Object b() {
        Object object = this.receiver;
        Object object2 = this.argument;
        switch (this.caseId) {
            // Default factory lookup with the receiver cast to an androidx Fragment; the same
            // owner-first pattern repeats in the numbered factory cases, which differ only in the
            // receiver's cast.
            default: {
                // getValue() forces the Lazy, so the owner is created here on first use if it has
                // not been already.
                Object owner = ((kotlin.Lazy)object2).getValue();
                // Only an owner implementing HasDefaultViewModelProviderFactory counts; any other
                // type, or null, leaves factoryOwner null and goes straight to the fallback.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is treated like a missing owner and also falls
                    // back to the receiver.
                    if (factory != null) {
                        return factory;
                    }
                }
                // Fallback used whenever the owner gives no factory.
                return ((androidx.fragment.app.Fragment)object).getDefaultViewModelProviderFactory();
            }
            case 27: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // The receiver is cast to the interface itself rather than a concrete fragment, so
                // any implementing object works here.
                return ((HasDefaultViewModelProviderFactory)object).getDefaultViewModelProviderFactory();
            }
            case 26: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((NfcReadFragment)object).getDefaultViewModelProviderFactory();
            }
            case 25: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Same interface-typed fallback as case 27.
                return ((HasDefaultViewModelProviderFactory)object).getDefaultViewModelProviderFactory();
            }
            case 24: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ResourceProvider)object).getDefaultViewModelProviderFactory();
            }
            case 23: {
                ((ObjectRef)object).element = ((NodeMeasurer)object2).D0();
                // The ObjectRef element has just been overwritten with the result of D0(); any
                // earlier value is lost.
                return Unit.INSTANCE;
            }
            case 22: {
                ((ScrollHandler)object).s.a((ScrollEvent)object2);
                // Forwards the event to the handler's s field and returns Unit.
                return Unit.INSTANCE;
            }
            case 21: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ManualInputMrzFragment)object).getDefaultViewModelProviderFactory();
            }
            case 20: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((VizResultFragment)object).getDefaultViewModelProviderFactory();
            }
            case 19: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((VizDataResultFragment)object).getDefaultViewModelProviderFactory();
            }
            case 18: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((VizConfirmationFragment)object).getDefaultViewModelProviderFactory();
            }
            case 17: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ManualInputCanFragment)object).getDefaultViewModelProviderFactory();
            }
            case 16: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((VizPhotosResultFragment)object).getDefaultViewModelProviderFactory();
            }
            case 15: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((VizManualInputFragment)object).getDefaultViewModelProviderFactory();
            }
            case 14: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((VizAnimationFragment)object).getDefaultViewModelProviderFactory();
            }
            case 13: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((DocumentSelectionFragment)object).getDefaultViewModelProviderFactory();
            }
            case 12: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((VizPerformanceResultFragment)object).getDefaultViewModelProviderFactory();
            }
            case 11: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((VizScanFragment)object).getDefaultViewModelProviderFactory();
            }
            case 10: {
                ((ObjectRef)object).element = NodeChainHead.h((PointerSource)object2, Pointer.a);
                // Overwrites the ref with the node found by NodeChainHead.h for this source and
                // Pointer.a.
                return Unit.INSTANCE;
            }
            case 9: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((ScreenFragment)object).getDefaultViewModelProviderFactory();
            }
            case 8: {
                Object owner = ((kotlin.Lazy)object2).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                if (factoryOwner != null) {
                    Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((LoadingFragment)object).getDefaultViewModelProviderFactory();
            }
            case 7: {
                // A non-null receiver whose b() gives a non-null ColorState wins outright and the
                // holder is never read.
                a_2 provider = (a_2)object;
                if (provider != null) {
                    ColorState colorState = (ColorState)provider.b();
                    if (colorState != null) {
                        return colorState;
                    }
                }
                LayoutNodeHolder holder = (LayoutNodeHolder)object2;
                // The holder is used only while L0().p is true; otherwise it is dropped and the
                // case returns null. For example, a null receiver with that flag false yields
                // null.
                if (!holder.L0().p) {
                    holder = null;
                }
                Object result = null;
                if (holder != null) {
                    // Builds the result from 0L and the value Clock.b derives from the holder's c
                    // field.
                    result = E3_2.a(0L, Clock.b(holder.c));
                }
                return result;
            }
            case 6: {
                ((androidx.lifecycle.o_2)object).b((LifecycleCallback)object2);
                return Unit.INSTANCE;
            }
            case 5: {
                ((AttachableView)object).removeOnAttachStateChangeListener((AttachListener)object2);
                return Unit.INSTANCE;
            }
            case 4: {
                GestureListener listener = (GestureListener)object2;
                DragState dragState = (DragState)object;
                AnimatableValue horizontal = dragState.e;
                AnimatableValue vertical = dragState.f;
                Float lastHorizontal = dragState.c;
                Float lastVertical = dragState.d;
                // Delta is current animated value minus the last recorded one, and is 0 when
                // either is missing. For example, a current value of 12.5 after a recorded 10.0
                // gives deltaX 2.5; on the first call the recorded value is null, so both deltas
                // are 0 and no update runs.
                float deltaX = horizontal != null && lastHorizontal != null ? ((Number)horizontal.a.b()).floatValue() - lastHorizontal.floatValue() : 0.0f;
                float deltaY = vertical != null && lastVertical != null ? ((Number)vertical.a.b()).floatValue() - lastVertical.floatValue() : 0.0f;
                // All bounds and position work is skipped when neither axis moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    // Maps the drag's target to the id used for the region lookups below.
                    int virtualId = listener.A(dragState.a);
                    // Refreshes the screen bounds stored in listener.n for the region keyed by
                    // listener.l, if that region still exists.
                    PointerRegion firstRegion = (PointerRegion)listener.s().b(listener.l);
                    if (firstRegion != null) {
                        // An IllegalStateException while computing or setting the rectangle is
                        // swallowed, so the previous bounds stay in place.
                        try {
                            AccessibilityBounds firstBounds = listener.n;
                            if (firstBounds != null) {
                                Rect rect = listener.k(firstRegion);
                                firstBounds.a.setBoundsInScreen(rect);
                            }
                        }
                        catch (IllegalStateException ignored) {
                            // bounds could not be computed; leave them unchanged
                        }
                    }
                    // Same refresh for the second region, keyed by listener.m, writing into
                    // listener.p.
                    PointerRegion secondRegion = (PointerRegion)listener.s().b(listener.m);
                    if (secondRegion != null) {
                        try {
                            AccessibilityBounds secondBounds = listener.p;
                            if (secondBounds != null) {
                                Rect rect = listener.k(secondRegion);
                                secondBounds.a.setBoundsInScreen(rect);
                            }
                        }
                        catch (IllegalStateException ignored) {
                            // bounds could not be computed; leave them unchanged
                        }
                    }
                    // Invalidates the view after both bounds updates so the new rectangles are
                    // drawn.
                    listener.d.invalidate();
                    PointerRegion movedRegion = (PointerRegion)listener.s().b(virtualId);
                    // The animated values are recorded and w is called only when the region, its
                    // node and that node's layout node are all present; otherwise the move only
                    // refreshes bounds.
                    if (movedRegion != null) {
                        RegionNode regionNode = movedRegion.a;
                        if (regionNode != null) {
                            K1.F_2 layoutNode = regionNode.c;
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    // Stores the horizontal animatable under the virtual id in
                                    // listener.r; the vertical one goes to listener.s.
                                    listener.r.h(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    listener.s.h(virtualId, vertical);
                                }
                                listener.w(layoutNode);
                            }
                        }
                    }
                }
                // The latest values are recorded even when the delta was zero, giving the next
                // call its baseline.
                if (horizontal != null) {
                    dragState.c = (Float)horizontal.a.b();
                }
                if (vertical != null) {
                    dragState.d = (Float)vertical.a.b();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Returns whatever TouchHandler.c reports for this key event instead of Unit.
                return TouchHandler.c((TouchHandler)object, (KeyEvent)object2);
            }
            case 2: {
                c_2 mapper = (c_2)object;
                // LayoutNodeHolder.X is one static config shared by all holders; the mapper writes
                // into it before each comparison, so its fields reflect only the latest call.
                LayoutConfig layoutConfig = LayoutNodeHolder.X;
                mapper.a(layoutConfig);
                LayoutNodeHolder holder = (LayoutNodeHolder)object2;
                // Null-safe comparison, so two null shapes count as the same.
                boolean sameShape = NullSafeEquals.a(holder.G, layoutConfig.q);
                boolean clip = layoutConfig.r;
                boolean clipChanged = holder.H != clip;
                // The holder's shape and clip flag change only when at least one of them differs.
                if (!sameShape || clipChanged) {
                    holder.G = layoutConfig.q;
                    holder.H = clip;
                    if (holder.I && (clipChanged || clip && !sameShape)) {
                        holder.q.D();
                    }
                }
                // Set after the check, so only calls after the first can reach D().
                holder.I = true;
                // x is recomputed from q with s, v and t on every call, whether or not anything
                // changed.
                layoutConfig.x = layoutConfig.q.a(layoutConfig.s, layoutConfig.v, layoutConfig.t);
                return Unit.INSTANCE;
            }
            case 1: {
                // H holds the node chain walked below; handlerRef carries the current handler
                // between modifiers.
                LayoutNodeRef layoutNodeRef = ((K1.F_2)object).H;
                ObjectRef handlerRef = (ObjectRef)object2;
                // visit every node of kind 8 in the chain, descending into delegating nodes
                if ((((k1.k_2)layoutNodeRef.g).d & 8) != 0) {
                    // Walks the chain from f through e, handling only nodes whose own mask c has
                    // bit 8.
                    for (k1.k_2 chainNode = (k1.k_2)layoutNodeRef.f; chainNode != null; chainNode = chainNode.e) {
                        if ((chainNode.c & 8) == 0) continue;
                        k1.k_2 current = chainNode;
                        // Pending siblings for this chain node; created lazily and kept only until
                        // this node's walk ends.
                        NodeBuffer buffer = null;
                        while (current != null) {
                            if (current instanceof PointerInputModifier2) {
                                PointerInputModifier2 modifier = (PointerInputModifier2)current;
                                // When A() is true a fresh handler replaces the one in the ref,
                                // with d set, so later modifiers share this new handler.
                                if (modifier.A()) {
                                    PointerEventHandler handler = new PointerEventHandler();
                                    handlerRef.element = handler;
                                    handler.d = true;
                                }
                                // Marks c on whatever handler the ref holds now, which relies on a
                                // PointerEventHandler having been placed there earlier by this
                                // walk or by the caller.
                                if (modifier.l0()) {
                                    ((PointerEventHandler)handlerRef.element).c = true;
                                }
                                // Every matching modifier receives the ref's current handler,
                                // whether new or inherited.
                                modifier.f0((R1.v_2)handlerRef.element);
                            } else if ((current.c & 8) != 0 && current instanceof K1.j) {
                                k1.k_2 child = ((K1.j)current).r;
                                int matchCount = 0;
                                for (; child != null; child = child.f) {
                                    if ((child.c & 8) == 0) continue;
                                    // The first bit-8 child becomes current directly; each later
                                    // one goes to the buffer, after the pending current is moved
                                    // there first. With children A(8), B(0), C(8), A becomes
                                    // current, then the buffer gets A and C and current becomes
                                    // null.
                                    if (++matchCount == 1) {
                                        current = child;
                                    } else {
                                        if (buffer == null) {
                                            // The 16-slot buffer is allocated only when a second
                                            // matching child appears.
                                            buffer = new NodeBuffer(new k1.k_2[16]);
                                        }
                                        if (current != null) {
                                            buffer.b(current);
                                            current = null;
                                        }
                                        buffer.b(child);
                                    }
                                }
                                // With exactly one match, that child is processed next without
                                // touching the buffer.
                                if (matchCount == 1) continue;
                            }
                            // Otherwise takes the next node from the buffer; the inner loop ends
                            // once this yields null.
                            current = NodeChainHead.e(buffer);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ((NodeCallback)object).d((k1.k_2)object2);
                return Unit.INSTANCE;
            }
        }
    }
}
