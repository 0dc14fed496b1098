/*
 * Builds text lines from travelDocumentType: the line count is read from its field a, the line
 * length from field b, and its ordinal picks a one-letter sign that opens the first line. It then
 * emits one column holding a row per line, with one l0.b call per visible character. The visible
 * count lives in a saved state whose initializer is cached against the first line. A lambda built
 * from that line, the state and textStyle is passed to I0.j.a before the rows. $dirty packs
 * per-argument flags that choose between building the lines and calling R(), and the arguments are
 * finally stored in an m0_2 on the r() result.
 */
package com.pelmelin.core.animations.uikit.images;

import camera.capture.DispatchLambda;
import A.x_2;

import kotlin.NoWhenBranchMatchedException;

import E0.m0_2;

import I0.c0_2;
import I0.e0_2;
import I0.g_2;
import I0.h0_2;
import I0.h_2;
import I0.z_2;

import kotlin.collections.CollectionsKt;
import I9.o_2;

import J9.c_2;

import K1.f_2;
import K1.y_2;

import N5.s6_2;
import N5.t6_2;

import P5.Z_2;

import app.animation.cards.DocumentTypeMapping;
import app.animation.cards.TravelDocumentType;

import Q0.l0;

import U0.G_2;
import U0.R0_2;
import U0.X_2;
import U0.e_2;
import U0.j;
import U0.j0_2;
import U0.k_2;
import U0.o0_2;
import U0.q_2;

import U1.V_2;

import e1.i;

import java.util.Arrays;
import java.util.ListIterator;

import k1.a_2;
import k1.l_2;

public final class TravelDocumentMrzTextKt {
    /**
     * $changed carries per-argument flags: modifier tested with mask 6, alignment 0x180, type
     * 0xC00 and style 0x6000. Bit 4 of $default marks alignmentVertical as omitted.
     */
    public static final void drawMrzLines(l_2 modifier, float horizontalScaleRatio, g_2 alignmentVertical,
            TravelDocumentType travelDocumentType, V_2 textStyle, k_2 composer2, int $changed, int $default) {
        G_2 $composer_impl_this = (G_2) composer2;
        $composer_impl_this.X(956983620);
        int $dirty;
        // When the caller left the modifier bits clear, g(modifier) picks 4 or 2 for that slot;
        // otherwise $changed is kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer_impl_this.g(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int alignmentDefault = $default & 4;
        g_2 alignmentVertical2;
        if (alignmentDefault != 0) {
            // An omitted alignment sets both bits of 0x180, so it can never equal the low value
            // 128 tested below.
            $dirty |= 0x180;
            alignmentVertical2 = alignmentVertical;
        } else if (($changed & 0x180) == 0) {
            alignmentVertical2 = alignmentVertical;
            $dirty |= $composer_impl_this.g(alignmentVertical) ? 256 : 128;
        } else {
            alignmentVertical2 = alignmentVertical;
        }
        if (($changed & 0xc00) == 0) {
            // The type is compared through its ordinal, giving 2048 or 1024.
            $dirty |= $composer_impl_this.e(travelDocumentType.ordinal()) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer_impl_this.g(textStyle) ? 16384 : 8192;
        }
        // The mask 0x2483 keeps bit 0 and the four slots. 9346 is 0x2482: bit 0 clear and every
        // slot at its low value (2, 128, 1024, 8192). Only that exact combination passes false as
        // the second argument.
        if ($composer_impl_this.O($dirty & 1, ($dirty & 0x2483) != 9346)) {
            if (alignmentDefault != 0) {
                // The substituted h_2.c is the value later stored in m0_2 as well.
                alignmentVertical2 = h_2.c;
            }
            int numberOfLines = travelDocumentType.a;
            int lineLength = travelDocumentType.b;
            // The first line starts with the document code, every other position is a filler
            String lineSign;
            switch (DocumentTypeMapping.$SwitchMap$app$animation$cards$DocumentType[travelDocumentType.ordinal()]) {
                case 1:
                case 2:
                    lineSign = "I";
                    break;
                case 3:
                    lineSign = "P";
                    break;
                case 4:
                    lineSign = "D";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            c_2 linesBuilder = o_2.d();
            for (int lineIndex = 0; lineIndex < numberOfLines; lineIndex++) {
                // With lineLength 30, the first line asks for 29 fillers after its one-letter sign
                // and every other line for 30, so the first line matches the others in length.
                if (lineIndex == 0) {
                    linesBuilder.add(Xa.b_2.r(lineSign).append(fa.k_2.d(lineLength - 1, "<")).toString());
                } else {
                    linesBuilder.add(fa.k_2.d(lineLength, "<"));
                }
            }
            // With numberOfLines 0 the list stays empty, and first below throws
            // NoSuchElementException.
            c_2 lines = o_2.b(linesBuilder);
            // $dirty & 0xe keeps the modifier slot and $dirty >> 3 & 0x70 the alignment slot.
            // After the final >> 3 & 0xe only the alignment bits remain, so an alignment value of
            // 256 becomes 4.
            I0.B_2 columnMeasurePolicy = z_2.a(alignmentVertical2, a_2.n, $composer_impl_this,
                    ($dirty & 0xe | $dirty >> 3 & 0x70) >> 3 & 0xe);
            int compoundKeyHash = Long.hashCode($composer_impl_this.T);
            j0_2 localMap = $composer_impl_this.l();
            l_2 materializedModifier = Z_2.b($composer_impl_this, modifier);
            f_2 composeNodeFactory = K1.g_2.V;
            y_2 nodeConstructor = f_2.b;
            $composer_impl_this.Y();
            // The S flag chooses between k with nodeConstructor and a plain i0 call; each row
            // below repeats this same sequence.
            if ($composer_impl_this.S) {
                $composer_impl_this.k(nodeConstructor);
            } else {
                $composer_impl_this.i0();
            }
            t6_2.a(composeNodeFactory, $composer_impl_this, columnMeasurePolicy, $composer_impl_this, localMap);
            q_2.z($composer_impl_this, s6_2.a(composeNodeFactory, $composer_impl_this, compoundKeyHash,
                    $composer_impl_this), materializedModifier);
            // The first line keys the cached initializer; getClass throws NullPointerException if
            // that element is null.
            String referenceLine = (String) CollectionsKt.first(lines);
            referenceLine.getClass();
            Object[] saveableInputs = new Object[0];
            boolean referenceLineChanged = $composer_impl_this.g(referenceLine);
            Object cachedInit = $composer_impl_this.L();
            e_2 empty = j.a;
            // A new x_2 is built when g(referenceLine) returns true or the slot still holds j.a,
            // so a type whose first line differs gets a fresh initializer.
            if (referenceLineChanged || cachedInit == empty) {
                cachedInit = new x_2(17, referenceLine);
                $composer_impl_this.f0(cachedInit);
            }
            W9.a_2 stateInit = (W9.a_2) cachedInit;
            // Number of characters shown on each line
            R0_2 visibleCharCount = (X_2) h1.h_2.b(Arrays.copyOf(saveableInputs, 0), h1.h_2.a, stateInit,
                    $composer_impl_this, 384);
            // The lambda captures referenceLine, visibleCharCount and textStyle and is handed to
            // I0.j.a with flags 3072 and 7, before any row is emitted.
            I0.j.a(null, null, i.d(-1738250840, new Q7.a_2(referenceLine, visibleCharCount, textStyle, 0),
                    $composer_impl_this), $composer_impl_this, 3072, 7);
            $composer_impl_this.W(-1261870429);
            // Each line gets its own row, built from h0_2.c(modifierCompanion, 1.0F) and laid out
            // with h_2.e and a_2.k.
            ListIterator linesIterator = lines.listIterator(0);
            while (true) {
                J9.a_2 lineIterator = (J9.a_2) linesIterator;
                if (!lineIterator.hasNext()) {
                    break;
                }
                String line = (String) lineIterator.next();
                k1.i modifierCompanion = k1.i.a;
                l_2 fillWidthModifier = h0_2.c(modifierCompanion, 1.0F);
                e0_2 rowMeasurePolicy = c0_2.a(h_2.e, a_2.k, $composer_impl_this, 6);
                int rowKeyHash = Long.hashCode($composer_impl_this.T);
                j0_2 rowLocalMap = $composer_impl_this.l();
                l_2 rowModifier = Z_2.b($composer_impl_this, fillWidthModifier);
                f_2 rowNodeFactory = K1.g_2.V;
                y_2 rowNodeConstructor = f_2.b;
                $composer_impl_this.Y();
                if ($composer_impl_this.S) {
                    $composer_impl_this.k(rowNodeConstructor);
                } else {
                    $composer_impl_this.i0();
                }
                t6_2.a(rowNodeFactory, $composer_impl_this, rowMeasurePolicy, $composer_impl_this, rowLocalMap);
                q_2.z($composer_impl_this, s6_2.a(rowNodeFactory, $composer_impl_this, rowKeyHash,
                        $composer_impl_this), rowModifier);
                $composer_impl_this.W(344529269);
                // The count is read once per row, and the same count applies to every row. charAt
                // throws StringIndexOutOfBoundsException if the count exceeds a line's length.
                int visibleChars = ((Number) visibleCharCount.getValue()).intValue();
                for (int charIndex = 0; charIndex < visibleChars; charIndex++) {
                    String character = String.valueOf(line.charAt(charIndex));
                    Object semanticsBlock = $composer_impl_this.L();
                    // No input is checked here, so the first DispatchLambda(29) stored in the slot
                    // is reused on every later pass.
                    if (semanticsBlock == empty) {
                        semanticsBlock = new DispatchLambda(29);
                        $composer_impl_this.f0(semanticsBlock);
                    }
                    // $dirty << 9 & 0x1c00000 moves the textStyle slot (0x6000) up to 0xC00000.
                    // Each character is a separate call sharing the same style.
                    l0.b(character, R1.l_2.a(modifierCompanion, false, (W9.c_2) semanticsBlock), 0L, 0L, 0L, null,
                            0L, 0, false, 0, 0, textStyle, $composer_impl_this, 0, $dirty << 9 & 0x1c00000, 131068);
                }
                // These close, in reverse order, the W(344529269) group and the row node opened
                // for this line. The two calls after the loop do the same for W(-1261870429) and
                // the column.
                $composer_impl_this.p(false);
                $composer_impl_this.p(true);
            }
            $composer_impl_this.p(false);
            $composer_impl_this.p(true);
        } else {
            // Reached when O returns false; no lines are built in this pass.
            $composer_impl_this.R();
        }
        o0_2 endRestartGroup = $composer_impl_this.r();
        // A non-null r() gets an m0_2 in its d field. It holds every argument, the possibly
        // substituted alignment, and the original $changed and $default.
        if (endRestartGroup != null) {
            endRestartGroup.d = new m0_2(modifier, horizontalScaleRatio, alignmentVertical2, travelDocumentType,
                    textStyle, $changed, $default);
        }
    }
}
