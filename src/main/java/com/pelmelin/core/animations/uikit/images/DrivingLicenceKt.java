/*
 * Draws schematic driving-licence cards whose height is derived from a given width. Each of the
 * three public entry points fixes the height at 0.631 of the width and asks
 * ReadIDAnimationDefaults for a corner radius based on the width. It then hands drawLicenceCard a
 * DocumentCardPreview block tagged with variant 2, 0 or 1, and drawLicenceCard adds resource
 * colours and a thin border. b lays out a card face as a padded column holding a header row, a
 * body row with a face image beside five drawDrivingLicenceTexts rows, and an MRZ block; the flag
 * and the MRZ are left out when hideEuElements is set. Every function follows one shape: open a
 * group with a fixed key, fold parameter checks into a dirty mask, run the body or call R(), then
 * attach a lambda to the scope returned by r().
 */
package com.pelmelin.core.animations.uikit.images;

import I0.B_2;
import I0.H_2;
import I0.c0_2;
import I0.e0_2;
import I0.h0_2;
import I0.h_2;
import I0.j;
import I0.z_2;

import K1.g_2;
import K1.y_2;

import L0.e_2;
import L0.f_2;

import L1.m0_2;

import N5.Z5_2;
import N5.s6_2;
import N5.t6_2;

import O5.I2_2;
import O5.K2_2;

import P5.Z_2;

import Q0.o_2;
import Q0.v_2;

import U0.G_2;
import U0.j0_2;
import U0.k_2;
import U0.o0_2;
import U0.q_2;
import U0.t_2;

import U1.V_2;

import androidx.annotation.Keep;

import app.animation.cards.CardScanLambda;
import app.animation.cards.DocumentCardPreview;
import app.animation.cards.DocumentPageLambda;
import app.animation.cards.DrivingLicenceBackLambda;
import app.animation.cards.DrivingLicenceLambda;
import app.animation.cards.DocumentImageLambda;
import app.animation.cards.TravelDocumentType;

import com.pelmelin.core.animations.uikit.ReadIDAnimationDefaults;
import com.pelmelin.core.animations.uikit.StylizedTextLineKt;
import com.pelmelin.core.composables.ComposeTextUtilsKt;

import k1.a_2;
import k1.i;
import k1.l_2;

import r1.N_2;
import r1.r_2;

import social.julia.notbot.app.R;

public final class DrivingLicenceKt {
    /**
     * EU front variant; it matches the two methods below except for its group key and the variant
     * index 2 given to DocumentCardPreview and DocumentPageLambda.
     */
    @Keep
    public static final void EUFrontDrivingLicence_rAjV9yQ(l_2 modifier, float width, k_2 composer2, int changed, int defaults) {
        int dirty;
        l_2 modifier2;
        float height;
        G_2 composer = (G_2) composer2;
        composer.X(-316019624);
        // Bit 1 of defaults means the caller omitted modifier: its slot is then marked 6, so it is
        // never compared, and i.a is used instead.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The width slot (16 and 32) is checked only when the caller left both bits at 0; d
        // yielding true records 32, otherwise 16.
        if ((changed & 48) == 0) {
            dirty |= composer.d(width) ? 32 : 16;
        }
        // The second argument is false only when bit 1 is clear and both slots read 2 and 16. For
        // example, changed 0 with g false and d true gives 2|32 = 34, and 34 & 19 = 2, which is
        // not 18, so the body runs.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                modifier2 = i.a;
                // Height keeps the card ratio: width 300 gives 189.3, and that value goes to
                // h0_2.j and to DocumentCardPreview.
                height = 0.631f * width;
            } else {
                modifier2 = modifier;
                height = 0.631f * width;
            }
            // The trailing 1572864 fills both bits of drawLicenceCard's content slot, so the
            // freshly built lambda is not compared there, while shape and modifier still are.
            drawLicenceCard(f_2.a(ReadIDAnimationDefaults.INSTANCE.getDrivingLicenceCornerRadius_5rwHm24(width)), h0_2.j(modifier2, width, height), 0L, 0L, null, null, e1.i.d(-788426552, new DocumentCardPreview(width, height, 2), composer), composer, 1572864);
        } else {
            composer.R();
            // modifier2 must be assigned even when the body is skipped, because the scope lambda
            // below captures it.
            modifier2 = modifier;
        }
        o0_2 endRestartGroup = composer.r();
        // The scope can be null; when present it gets a lambda built from the original changed and
        // defaults, not the widened dirty mask.
        if (endRestartGroup != null) {
            endRestartGroup.d = new DocumentPageLambda(modifier2, width, changed, defaults, 2);
        }
    }

    /**
     * Back variant with index 0; the group key is the only other difference.
     */
    @Keep
    public static final void GenericBackDrivingLicence_rAjV9yQ(l_2 modifier, float width, k_2 composer2, int changed, int defaults) {
        int dirty;
        l_2 modifier2;
        float height;
        G_2 composer = (G_2) composer2;
        composer.X(2130228733);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(width) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                modifier2 = i.a;
                height = 0.631f * width;
            } else {
                modifier2 = modifier;
                height = 0.631f * width;
            }
            drawLicenceCard(f_2.a(ReadIDAnimationDefaults.INSTANCE.getDrivingLicenceCornerRadius_5rwHm24(width)), h0_2.j(modifier2, width, height), 0L, 0L, null, null, e1.i.d(-1400331667, new DocumentCardPreview(width, height, 0), composer), composer, 1572864);
        } else {
            composer.R();
            modifier2 = modifier;
        }
        o0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DocumentPageLambda(modifier2, width, changed, defaults, 0);
        }
    }

    /**
     * Generic front variant with index 1; height comes out the same in both branches despite the
     * swapped operands.
     */
    @Keep
    public static final void GenericFrontDrivingLicence_rAjV9yQ(l_2 modifier, float width, k_2 composer2, int changed, int defaults) {
        int dirty;
        l_2 modifier2;
        float height;
        G_2 composer = (G_2) composer2;
        composer.X(-1122376115);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(width) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            if (modifierDefault != 0) {
                modifier2 = i.a;
                height = 0.631f * width;
            } else {
                modifier2 = modifier;
                height = width * 0.631f;
            }
            drawLicenceCard(f_2.a(ReadIDAnimationDefaults.INSTANCE.getDrivingLicenceCornerRadius_5rwHm24(width)), h0_2.j(modifier2, width, height), 0L, 0L, null, null, e1.i.d(1099401181, new DocumentCardPreview(width, height, 1), composer), composer, 1572864);
        } else {
            composer.R();
            modifier2 = modifier;
        }
        o0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DocumentPageLambda(modifier2, width, changed, defaults, 1);
        }
    }

    // One row of two placeholder text lines; the second one fills the given fraction of the width.
    public static final void drawDrivingLicenceTexts(float width, float height, float widthFraction, k_2 composer2, int changed) {
        int dirty;
        G_2 composer = (G_2) composer2;
        composer.X(-743386593);
        // Each float slot is checked only if its two bits arrive as 0. b always passes 384 for
        // widthFraction, so that slot reads as unchanged here (384 & 147 = 128).
        if ((changed & 6) == 0) {
            dirty = (composer.d(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(height) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.d(widthFraction) ? 256 : 128;
        }
        // 147 covers bit 1 and the low bit of each of the three slots; 146 means all three are
        // unchanged and nothing forces a run.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            // The row gap is 1% of width, and the line height below is 1.5% of height, e.g. 2.84
            // for a height of 189.3.
            e0_2 rowMeasurePolicy = c0_2.a(h_2.g(0.01f * width), a_2.k, composer, 0);
            int compositeHash = Long.hashCode(composer.T);
            j0_2 compositionLocalMap = composer.l();
            i modifierCompanion = i.a;
            l_2 modifierResolved = Z_2.b(composer, modifierCompanion);
            K1.f_2 nodeCompanion = g_2.V;
            y_2 nodeFactory = K1.f_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            t6_2.a(nodeCompanion, composer, rowMeasurePolicy, composer, compositionLocalMap);
            q_2.z(composer, s6_2.a(nodeCompanion, composer, compositeHash, composer), modifierResolved);
            // The first line always gets 2% of width through h0_2.k, while the second line's size
            // depends on widthFraction.
            l_2 firstLineModifier = h0_2.k(modifierCompanion, 0.02f * width);
            float lineHeight = height * 0.015f;
            t_2 colorLocal = o_2.a;
            // Both lines read the same colour from o_2.a; only the first factor differs, 0.4 here
            // and 0.8 on the next line.
            StylizedTextLineKt.StylizedTextLine(firstLineModifier, lineHeight, r_2.b(0.4f, ((r_2) composer.a(colorLocal)).a), null, composer, 0, 8);
            StylizedTextLineKt.StylizedTextLine(h0_2.c(modifierCompanion, widthFraction), lineHeight, r_2.b(0.8f, ((r_2) composer.a(colorLocal)).a), null, composer, 0, 8);
            // Closes the node opened by Y() above; drawing calls after it would land outside this
            // row.
            composer.p(true);
        } else {
            composer.R();
        }
        o0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DocumentImageLambda(width, height, widthFraction, changed, 0);
        }
    }

    // Card content: header (optional EU flag and title), face image with text lines, optional MRZ.
    public static final void b(float width, float height, boolean hideEuElements, k_2 composer2, int changed) {
        int dirty;
        G_2 composer = (G_2) composer2;
        composer.X(-1494967857);
        if ((changed & 6) == 0) {
            dirty = (composer.d(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(height) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(hideEuElements) ? 256 : 128;
        }
        // Same skip test as drawDrivingLicenceTexts, with hideEuElements in the third slot (h
        // yields 256 or 128).
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            i modifierCompanion = i.a;
            l_2 fillModifier = h0_2.b(modifierCompanion, 1.0f);
            // Padding and the column gap are 5% of each side: a 300 × 189.3 card gets 15
            // horizontally and about 9.47 vertically.
            float verticalSpacing = height * 0.05f;
            float horizontalSpacing = width * 0.05f;
            l_2 paddedModifier = j.l(fillModifier, horizontalSpacing, verticalSpacing);
            I0.d_2 columnArrangement = h_2.g(verticalSpacing);
            k1.b_2 startAlignment = a_2.n;
            B_2 columnMeasurePolicy = z_2.a(columnArrangement, startAlignment, composer, 0);
            int compositeHash = Long.hashCode(composer.T);
            j0_2 compositionLocalMap = composer.l();
            l_2 modifierResolved = Z_2.b(composer, paddedModifier);
            K1.f_2 nodeCompanion = g_2.V;
            y_2 nodeFactory = K1.f_2.b;
            // Every Y() in this method is matched later by a p(true) in reverse order (column,
            // header row, flag, title, body row, texts column), so moving one changes which node
            // the following children join.
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            t6_2.a(nodeCompanion, composer, columnMeasurePolicy, composer, compositionLocalMap);
            q_2.z(composer, s6_2.a(nodeCompanion, composer, compositeHash, composer), modifierResolved);

            // Header row
            l_2 headerWidthModifier = h0_2.c(modifierCompanion, 1.0f);
            float headerHeight = 0.15f * height;
            l_2 headerModifier = h0_2.d(headerWidthModifier, headerHeight);
            I0.d_2 rowArrangement = h_2.g(horizontalSpacing);
            k1.c_2 rowAlignment = a_2.k;
            e0_2 headerMeasurePolicy = c0_2.a(rowArrangement, rowAlignment, composer, 0);
            int headerHash = Long.hashCode(composer.T);
            j0_2 headerLocalMap = composer.l();
            l_2 headerResolved = Z_2.b(composer, headerModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            t6_2.a(nodeCompanion, composer, headerMeasurePolicy, composer, headerLocalMap);
            q_2.z(composer, s6_2.a(nodeCompanion, composer, headerHash, composer), headerResolved);
            // Both branches open a group under their own key and share the p(false) after them, so
            // the header keeps one group whichever branch runs.
            if (!hideEuElements) {
                composer.W(1611030968);
                l_2 flagModifier = h0_2.k(h0_2.b, width * 0.27f);
                k1.b_2 flagAlignment = a_2.q;
                B_2 flagMeasurePolicy = z_2.a(h_2.b, flagAlignment, composer, 48);
                int flagHash = Long.hashCode(composer.T);
                j0_2 flagLocalMap = composer.l();
                l_2 flagResolved = Z_2.b(composer, flagModifier);
                composer.Y();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                t6_2.a(nodeCompanion, composer, flagMeasurePolicy, composer, flagLocalMap);
                q_2.z(composer, s6_2.a(nodeCompanion, composer, flagHash, composer), flagResolved);
                // The width is headerHeight / 0.6666667 so that drawEuFlag's height, width ×
                // 0.6666667, equals the header. For a height of 189.3 the header is 28.4 and the
                // flag width 42.6.
                EUFlagKt.drawEuFlag(headerHeight / 0.6666667f, composer, 0);
                composer.p(true);
            } else {
                composer.W(1606949849);
            }
            composer.p(false);
            // Without the flag, the title spans the full width with factor 0.06 and four
            // L0.c_2(50) corners. With the flag it takes 58% of width, factor 0.05 and f_2.a of 1%
            // of width.
            l_2 titleModifier = hideEuElements ? h0_2.c(h0_2.b, 1.0f) : h0_2.k(h0_2.b, 0.58f * width);
            float titleLineFactor = hideEuElements ? 0.06f : 0.05f;
            e_2 titleShape;
            if (hideEuElements) {
                int roundedCornerDefault = f_2.a;
                L0.c_2 halfCorner = new L0.c_2(50);
                titleShape = new e_2(halfCorner, halfCorner, halfCorner, halfCorner);
            } else {
                titleShape = f_2.a(0.01f * width);
            }
            B_2 titleMeasurePolicy = z_2.a(h_2.c, startAlignment, composer, 6);
            int titleHash = Long.hashCode(composer.T);
            j0_2 titleLocalMap = composer.l();
            l_2 titleResolved = Z_2.b(composer, titleModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            t6_2.a(nodeCompanion, composer, titleMeasurePolicy, composer, titleLocalMap);
            q_2.z(composer, s6_2.a(nodeCompanion, composer, titleHash, composer), titleResolved);
            // The line height is titleLineFactor × height, e.g. 0.05 × 189.3 = 9.47.
            StylizedTextLineKt.StylizedTextLine(h0_2.c(modifierCompanion, 1.0f), titleLineFactor * height, 0L, titleShape, composer, 6, 4);
            // These two calls close the title column and then the header row; the body row must
            // open after them to become a sibling of the header.
            composer.p(true);
            composer.p(true);

            // Body row: face image and text lines
            l_2 bodyModifier = h0_2.d(h0_2.c(modifierCompanion, 1.0f), 0.55f * height);
            e0_2 bodyMeasurePolicy = c0_2.a(h_2.g(horizontalSpacing), rowAlignment, composer, 0);
            int bodyHash = Long.hashCode(composer.T);
            j0_2 bodyLocalMap = composer.l();
            l_2 bodyResolved = Z_2.b(composer, bodyModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            t6_2.a(nodeCompanion, composer, bodyMeasurePolicy, composer, bodyLocalMap);
            q_2.z(composer, s6_2.a(nodeCompanion, composer, bodyHash, composer), bodyResolved);
            x1.f_2 faceImage = DocumentFaceImageKt.a();
            H_2 fillElement = h0_2.b;
            // The face image gets 27% of width and the texts column 30%; the texts column spaces
            // its rows by 10% of height with a_2.l.
            v_2.b(faceImage, h0_2.k(fillElement, width * 0.27f), 0L, composer, 48, 8);
            l_2 textsModifier = h0_2.k(modifierCompanion, 0.3f * width).c(fillElement);
            float textsSpacing = 0.1f * height;
            B_2 textsMeasurePolicy = z_2.a(h_2.h(textsSpacing, a_2.l), startAlignment, composer, 0);
            int textsHash = Long.hashCode(composer.T);
            j0_2 textsLocalMap = composer.l();
            l_2 textsResolved = Z_2.b(composer, textsModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            t6_2.a(nodeCompanion, composer, textsMeasurePolicy, composer, textsLocalMap);
            q_2.z(composer, s6_2.a(nodeCompanion, composer, textsHash, composer), textsResolved);
            int heightChanged = dirty & 112;
            // Only the width and height slots are forwarded from dirty, and 384 marks the literal
            // widthFraction as static. For example, width 4 and height 32 give 4|384|32 = 420.
            int textsChanged = dirty & 14 | 384 | heightChanged;
            drawDrivingLicenceTexts(width, height, 0.85f, composer, textsChanged);
            drawDrivingLicenceTexts(width, height, 0.7f, composer, textsChanged);
            drawDrivingLicenceTexts(width, height, 1.0f, composer, textsChanged);
            drawDrivingLicenceTexts(width, height, 0.4f, composer, textsChanged);
            drawDrivingLicenceTexts(width, height, 0.65f, composer, textsChanged);
            composer.p(true);
            composer.p(true);
            if (!hideEuElements) {
                composer.W(-1050987623);
                // The MRZ block is as tall as textsSpacing and uses a font size of 8% of height
                // (15.1 for 189.3). heightChanged fills the height slot, and 3072 marks the
                // constant type slot as unchanged.
                TravelDocumentMrzTextKt.drawMrzLines(h0_2.d(h0_2.c(modifierCompanion, 1.0f), textsSpacing), height, null, TravelDocumentType.EU_DL,
                        new V_2(0L, ComposeTextUtilsKt.getNonScaleSp(0.08f * height, composer, 0), X1.t_2.g,
                        I2_2.a(K2_2.a(R.font.readid_ocr_b)), 16777177), composer, heightChanged | 3072, 4);
            } else {
                composer.W(-1058220419);
            }
            // Closes the branch group; the p(true) after it closes the padded outer column.
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        o0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The lambda carries hideEuElements and the original changed for the scope.
            endRestartGroup.d = new DrivingLicenceBackLambda(width, height, hideEuElements, changed);
        }
    }

    // Card frame; colours, alignment and border always come from the defaults below.
    public static final void drawLicenceCard(e_2 shape, l_2 modifier, long backgroundColor, long contentColor, k1.d_2 alignment, E0.H_2 border, e1.d_2 content, k_2 composer2, int changed) {
        int dirty;
        E0.H_2 border2;
        k1.d_2 alignment2;
        G_2 composer = (G_2) composer2;
        composer.X(1014605621);
        if ((changed & 6) == 0) {
            dirty = (composer.g(shape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // Both colour slots are set to 128 and 1024 without comparison, and the later slots get
        // fixed bits through 24576 or 90112, so only shape, modifier and content are really
        // checked.
        if ((changed & 384) == 0) {
            dirty |= 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        int dirtyWithDefaults = dirty | 24576;
        if ((196608 & changed) == 0) {
            dirtyWithDefaults = 90112 | dirty;
        }
        if ((1572864 & changed) == 0) {
            dirtyWithDefaults |= composer.i(content) ? 1048576 : 524288;
        }
        // 599187 masks bit 1 and the low bit of every slot; 599186 is the pattern in which all
        // slots are unchanged.
        if (composer.O(dirtyWithDefaults & 1, (599187 & dirtyWithDefaults) != 599186)) {
            composer.T();
            // The passed alignment and border are kept only when bit 1 of changed is set and y()
            // is false. Otherwise all four values are loaded here, which replaces any colours the
            // caller supplied.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                alignment2 = alignment;
                border2 = border;
            } else {
                backgroundColor = Z5_2.a(composer, R.color.readid_driving_licence_color);
                contentColor = Z5_2.a(composer, R.color.readid_driving_licence_content_color);
                alignment2 = a_2.a;
                long thicknessColor = Z5_2.a(composer, R.color.readid_identity_card_thickness_color);
                // The border is 0.5 wide and built from the thickness colour resource.
                border2 = new E0.H_2((float) 0.5, new N_2(thicknessColor));
            }
            composer.q();
            // CardScanLambda receives every value it draws. The first argument to q_2.a comes from
            // the Ltr constant and is fixed whatever the caller uses.
            q_2.a(m0_2.n.a(f2.l_2.Ltr), e1.i.d(-2086765579, new CardScanLambda(0, backgroundColor, contentColor, border2, shape, content, alignment2, modifier), composer), composer, 56);
        } else {
            composer.R();
            alignment2 = alignment;
            border2 = border;
        }
        o0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The scope lambda carries the colours, alignment and border as possibly replaced
            // above, together with the original changed.
            endRestartGroup.d = new DrivingLicenceLambda(changed, backgroundColor, contentColor, border2, shape, content, alignment2, modifier);
        }
    }
}
