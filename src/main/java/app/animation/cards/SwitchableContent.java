/*
 * Wraps a ContentSlot in a box that fills the available size, aligns its child by the stored
 * alignment, and calls the slot inside it. kind is stored and switched on, but the three branches
 * run the same steps, so 0, 1 and any other int give the same layout. Each branch follows one
 * order: check whether to execute, start and set up the box node, invoke the content, then close
 * the node.
 */
package app.animation.cards;

import layout.BoxLayouts;
import layout.DefaultArrangements;
import layout.SizeKt;

import measure.BoxMeasurePolicy;

import app.torrovia.FieldBinder;
import app.torrovia.NodeMeasureSetter;

import modifiers.ModifierResolver;

import runtime.ComposeInit;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocals;

import nodes.ComposeNode;
import nodes.ComposeNodeFactory;
import nodes.UiNodes;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

import slots.ContentSlot;

import functions.Function2;

import kotlin.Unit;

public final class SwitchableContent implements Function2 {

    public SwitchableContent(Alignment alignment, ContentSlot content, int kind) {
        this.kind = kind;
        this.alignment = alignment;
        this.content = content;
    }

    /**
     * kind selects the branch: 0 and 1 match their own cases, and every other value, negative ones
     * included, reaches default.
     */
    public final int kind;

    public final Alignment alignment;

    public final ContentSlot content;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Every kind wraps the content in the same full-size box.
        switch (this.kind) {
            case 0:
                {
                    // changed is false only when the low two bits equal 2, for example flags 2 or
                    // 6. Together with bit 0 as forced, it lets shouldExecute decide between
                    // rebuilding the box and skipping the group.
                    boolean changed = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, changed)) {
                        Modifier modifier = SizeKt.fillMaxSize(ModifierCompanion.Empty, 1.0F);
                        // The box aligns its child by the alignment given at construction; this is
                        // the only per-instance input to the layout.
                        BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(this.alignment, false);
                        // The key hash and locals are captured before the node starts and are
                        // applied right after it is created or reused.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        Modifier materialized = ModifierResolver.materialize(composerImpl, modifier);
                        ComposeNodeFactory factory = UiNodes.Companion;
                        ComposeNode constructor = ComposeNodeFactory.Constructor;
                        composerImpl.startReusableNode();
                        // already decides between creating a new node and reusing the one already
                        // at this position.
                        if (composerImpl.already) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy and locals are set before the modifier is applied,
                        // and the content call below comes after both so it composes as the box's
                        // child.
                        NodeMeasureSetter.apply(factory, composerImpl, boxMeasurePolicy, composerImpl, locals);
                        ComposeInit.applyModifier(composerImpl, FieldBinder.bindValues(factory, composerImpl, hashCode, composerImpl), materialized);
                        // The slot receives DefaultArrangements.Default as its scope and 6 as its
                        // flags, the same in all branches; the flags passed to this invoke are not
                        // forwarded.
                        this.content.invoke(DefaultArrangements.Default, composerImpl, 6);
                        // This closes the box node and pairs with the startReusableNode above.
                        composerImpl.endGroup(true);
                    } else {
                        // Skipping leaves the box and content composed before in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    // This is the same test as in case 0: flags 6 masks to 2, so changed is false,
                    // while flags 5 masks to 1, so changed is true.
                    boolean changed = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, changed)) {
                        Modifier modifier = SizeKt.fillMaxSize(ModifierCompanion.Empty, 1.0F);
                        BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(this.alignment, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        Modifier materialized = ModifierResolver.materialize(composerImpl, modifier);
                        ComposeNodeFactory factory = UiNodes.Companion;
                        ComposeNode constructor = ComposeNodeFactory.Constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.already) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeMeasureSetter.apply(factory, composerImpl, boxMeasurePolicy, composerImpl, locals);
                        ComposeInit.applyModifier(composerImpl, FieldBinder.bindValues(factory, composerImpl, hashCode, composerImpl), materialized);
                        // The content is invoked only after the box node is fully set up, as in
                        // case 0.
                        this.content.invoke(DefaultArrangements.Default, composerImpl, 6);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    // This branch is reached by every kind except 0 and 1, and the steps below
                    // mirror the other two branches.
                    boolean changed = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, changed)) {
                        Modifier modifier = SizeKt.fillMaxSize(ModifierCompanion.Empty, 1.0F);
                        BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(this.alignment, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        Modifier materialized = ModifierResolver.materialize(composerImpl, modifier);
                        ComposeNodeFactory factory = UiNodes.Companion;
                        ComposeNode constructor = ComposeNodeFactory.Constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.already) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeMeasureSetter.apply(factory, composerImpl, boxMeasurePolicy, composerImpl, locals);
                        ComposeInit.applyModifier(composerImpl, FieldBinder.bindValues(factory, composerImpl, hashCode, composerImpl), materialized);
                        // The three bodies share no code, so changing any one of them makes its
                        // kinds lay out differently from the others.
                        this.content.invoke(DefaultArrangements.Default, composerImpl, 6);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

        }
    }
}
