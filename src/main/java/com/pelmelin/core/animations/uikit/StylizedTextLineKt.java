/*
 * Draws a line divider clipped to a shape inside a restartable composable group. The caller's
 * changed bits and the body's own comparisons build a dirty mask with one slot per parameter. The
 * body is skipped when every slot reports unchanged. Defaults for an omitted color or shape are
 * resolved between startDefaults and endDefaults. The restart block is then registered with the
 * resolved shape, so a later recomposition can call back in with the same arguments.
 */
package com.pelmelin.core.animations.uikit;

import shape.CornerDefaults;
import shape.CornerPercent;
import shape.RoundedShape;

import ui.stylized.StylizedTextLineContent;

import material.ContentColors;
import material.LineDivider;

import runtime.Composer;
import runtime.Composer2;
import runtime.RecomposeScope;

import modifier.Modifier2;

import draw.ReadTracker;

import graphics.SpanColor;

public final class StylizedTextLineKt {
    public static final void StylizedTextLine(ui.Modifier2 modifier, float thickness, long color, L0.e_2 shape, U0.k_2 composer2, int changed, int defaults) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1758275459);
        int dirty;
        // The slots are: modifier in mask 6, thickness in 0x30, color in 0x180 and shape in 0xc00.
        // A compared value sets its slot's higher bit when changed and the lower bit when not. A
        // nonzero caller slot is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(thickness) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // An omitted color (defaults bit 4) is never compared and counts as unchanged; shape
            // uses defaults bit 8 the same way.
            dirty |= (defaults & 4) == 0 && composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changed(shape) ? 2048 : 1024;
        }
        L0.e_2 resolvedShape;
        // 0x493 picks each slot's unchanged bit plus bit 0. 1170 means all four slots are
        // unchanged and bit 0 is clear, the only case that asks to skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // Bit 0 of changed, with defaults still valid, means defaults were resolved on an
            // earlier pass, so the passed shape is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedShape = shape;
            } else {
                // Default color: the local content color at 0.2 alpha
                if ((defaults & 4) != 0) {
                    color = SpanColor.withAlpha(0.2f, ((SpanColor) composer.consume(ContentColors.localContentColor)).value);
                    dirty &= ~0x380;
                }
                // Default shape: the same corner of 50 on all four corners
                if ((defaults & 8) != 0) {
                    int cornerDefault = CornerDefaults.DEFAULT;
                    CornerPercent corner = new CornerPercent(50);
                    resolvedShape = new RoundedShape(corner, corner, corner, corner);
                    dirty &= ~0x1c00;
                } else {
                    resolvedShape = shape;
                }
            }
            composer.endDefaults();
            // The modifier is clipped to the resolved shape before drawing, and dirty is masked to
            // 0x3f0, which keeps the thickness and color slots.
            LineDivider.render(ReadTracker.clip((k1.l_2) modifier, resolvedShape), thickness, color, composer, dirty & 0x3f0);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block captures the resolved shape but the original changed and defaults flags.
            recomposeScope.updateBlock = new StylizedTextLineContent((k1.l_2) modifier, thickness, color, resolvedShape, changed, defaults);
        }
    }

    /** StylizedTextLine under the name the card previews call. */
    public static final void a(k1.l_2 modifier, float thickness, long color, L0.e_2 shape, U0.k_2 composer2, int changed, int defaults) {
        StylizedTextLine(modifier, thickness, color, shape, composer2, changed, defaults);
    }
}
