/*
 * Lays out nested rows for an identity card image when invoked inside a ContentLayout scope. An
 * outer row holds a coloured stripe row, which holds a row of three IdentityCardKt.b calls; a
 * cover element follows them in the outer row. Every dimension is a fraction of width or scale.
 * Each row is emitted by the same sequence: start a reusable node, create or reuse it, set its
 * measure policy and locals, apply its modifier, and close it later with endGroup(true).
 */
package app.animation.cards;

import I0.Arrangements;
import I0.LayoutModifiers;
import I0.LayoutPolicies;
import layout.ContentLayout;
import measure.MeasurePolicy;

import support.ColorResources;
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

import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;


import functions.Function3;

import com.pelmelin.core.animations.uikit.images.IdentityCardKt;

import kotlin.Unit;

import social.julia.notbot.app.R;

public final class IdentityCardLayout implements Function3 {

    public IdentityCardLayout(float width, float scale, float offsetX) {
        this.width = width;
        this.scale = scale;
        this.offsetX = offsetX;
    }

    public final float offsetX;

    public final float scale;

    public final float width;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ContentLayout contentLayout = (ContentLayout) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Only bits 0 and 4 are tested, and changed is false only when bit 4 is set and bit 0 is
        // clear: flags 16 gives false, while 17 or 0 gives true.
        boolean changed = (flags & 0x11) != 16;
        int forced = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forced, changed)) {
            float width = this.width;
            float scale = this.scale;
            ModifierCompanion empty = ModifierCompanion.Empty;
            // With width 200 and scale 100, the two values passed here are 1.0 (0.01 × scale) and
            // 3.0 (0.015 × width).
            k1.l_2 padded = I0.j.l(empty, 0.01F * scale, 0.015F * width);
            Object start = Arrangements.start;
            Object centerVertically = AlignmentCompanion.verticalRowAlignment;
            // The outer row places its children from the start and centres them vertically; the
            // same start and centre objects are reused for the stripe row.
            MeasurePolicy rowPolicy = LayoutPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 6);
            // The key hash and the current locals are read before the node starts, then handed to
            // FieldBinder and NodeMeasureSetter once the node exists.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.currentLocals();
            Modifier materialized = ModifierResolver.materialize(composerImpl, padded);
            ComposeNodeFactory factory = UiNodes.Companion;
            ComposeNode constructor = ComposeNodeFactory.Constructor;
            // The order is fixed: start the reusable node, create or reuse it depending on
            // already, set the policy and locals, then apply the modifier.
            composerImpl.startReusableNode();
            if (composerImpl.already) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeMeasureSetter.apply(factory, composerImpl, rowPolicy, composerImpl, locals);
            ComposeInit.applyModifier(composerImpl, FieldBinder.bindValues(factory, composerImpl, hashCode, composerImpl), materialized);
            // This is the first child of the outer row, and its width is 0.07 × width, which is 14
            // for a width of 200.
            I0.j.c(composerImpl, LayoutModifiers.width(I0.j.d(empty, 1.0F), 0.07F * width));
            // Coloured stripe holding the text lines.
            k1.l_2 stripe = I0.j.m(E0.y_2.e(LayoutModifiers.width(I0.j.d(empty, 1.0F), 0.55F * width),
                    ColorResources.colorResource(composerImpl, R.color.readid_identity_card_color), r1.x_2.b), scale * 0.075F, 0.0F, 2);
            // The stripe row opens inside the outer row and stays open until the second
            // endGroup(true) after the three line calls.
            MeasurePolicy stripePolicy = LayoutPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 6);
            int stripeHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals stripeLocals = composerImpl.currentLocals();
            Modifier stripeMaterialized = ModifierResolver.materialize(composerImpl, stripe);
            composerImpl.startReusableNode();
            if (composerImpl.already) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeMeasureSetter.apply(factory, composerImpl, stripePolicy, composerImpl, stripeLocals);
            ComposeInit.applyModifier(composerImpl, FieldBinder.bindValues(factory, composerImpl, stripeHashCode, composerImpl), stripeMaterialized);
            k1.l_2 lines = I0.j.d(empty, 0.3F);
            // Unlike the other rows, the lines row spaces its children 0.06 × width apart (12 for
            // a width of 200), aligns them to the top, and passes 0 rather than 6 as the last
            // argument.
            MeasurePolicy linesPolicy = LayoutPolicies.rowMeasurePolicy(Arrangements.spacedBy(0.06F * width, AlignmentCompanion.top), centerVertically, composerImpl, 0);
            int linesHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals linesLocals = composerImpl.currentLocals();
            Modifier linesMaterialized = ModifierResolver.materialize(composerImpl, lines);
            composerImpl.startReusableNode();
            if (composerImpl.already) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeMeasureSetter.apply(factory, composerImpl, linesPolicy, composerImpl, linesLocals);
            ComposeInit.applyModifier(composerImpl, FieldBinder.bindValues(factory, composerImpl, linesHashCode, composerImpl), linesMaterialized);
            // All three calls take the same width and 432, each with a different pair of
            // fractions; the order of the calls is the order of the children in the row.
            IdentityCardKt.b(width, 0.5F, 0.85F, composerImpl, 432);
            IdentityCardKt.b(width, 0.65F, 1.0F, composerImpl, 432);
            IdentityCardKt.b(width, 0.35F, 0.5F, composerImpl, 432);
            // The first endGroup closes the lines row and the second closes the stripe row, so the
            // cover below becomes a child of the outer row.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            // The cover width is 0.35 × width, which is 70 for a width of 200.
            k1.l_2 cover = LayoutModifiers.width(I0.j.d(empty, 1.0F), width * 0.35F);
            long secondary = r1.r_2.b;
            float zero = 0;
            float corner = this.offsetX;
            // offsetX fills the last two of the four values passed to L0.f_2.b, and the first two
            // are zero.
            I0.j.c(composerImpl, E0.y_2.e(cover, secondary, L0.f_2.b(zero, zero, corner, corner)));
            // This closes the outer row opened at the start; the three endGroup(true) calls pair
            // with the three nodes started above.
            composerImpl.endGroup(true);
        } else {
            // When nothing changed and execution is not forced, the whole group is skipped and the
            // layout composed before stays.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
