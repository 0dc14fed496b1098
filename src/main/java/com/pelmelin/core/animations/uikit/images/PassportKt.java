/*
 * Composable functions that draw document pages: a cover, a back cover, a barcode page, a blank
 * page and a photo page, plus a row of two text-line bars. Each page function derives its height
 * from the width with a 0.704 ratio and takes a corner radius from the longer edge. It builds a
 * shape with two rounded corners and passes everything to PassportPage. PassportPage fills any
 * omitted colors and alignment from the UI resources and draws the content under a left-to-right
 * layout direction. Every function follows the same pattern: it folds the caller's changed bits
 * with the composer's comparisons into dirty, skips the body when every argument reports
 * unchanged, and registers a restart block holding the same arguments.
 */
package com.pelmelin.core.animations.uikit.images;

import kotlin.NoWhenBranchMatchedException;

import I0.Arrangements;
import I0.LayoutModifiers;
import I0.LayoutPolicies;
import measure.MeasurePolicy;

import shapes.CornerShapes;
import shapes.RoundedShape;

import L1.LayoutDirectionProvider;

import app.torrovia.FieldBinder;
import app.torrovia.NodeMeasureSetter;

import modifiers.ModifierResolver;

import app.animation.cards.CardContentRenderer;
import app.animation.cards.DocumentCardPreview;
import app.animation.cards.DocumentImageLambda;
import app.animation.cards.DocumentPageLambda;
import app.animation.cards.IconContentRenderer;
import app.animation.cards.PassportPageWrapper;
import app.animation.cards.PassportRenderer;

import runtime.ComposeInit;
import runtime.Composer;
import runtime.Composer2;
import runtime.CompositionLocals;
import U0.LocalKey;
import U0.ScopeUpdate;

import androidx.annotation.Keep;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.animations.uikit.ReadIDAnimationDefaults;
import com.pelmelin.core.animations.uikit.StylizedTextLineKt;
import com.pelmelin.core.configuration.UIResources;

import e1.ComposableContent;
import e1.ComposableLambdas;

import f2.LayoutDirection;

import k1.Alignment;
import ui.AlignmentCompanion;
import k1.Modifier2;
import ui.ModifierCompanion;

import o1.RotationModifiers;

import Q0.PageTypeMapping;

import r1.SpanColor;

import app.nodes.ComposeNode;
import node.ComposeNodeFactory;
import node.UiNodes;

public final class PassportKt {
    /**
     * Draws the back cover in the two passport colors, rotated by the orientation's degrees before
     * being sized.
     */
    @Keep
    public static final void PassportBackCoverPage_uFdPcIQ(Modifier2 modifier, float width, PassportOrientation orientation, Composer2 composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-625199348);
        int dirty;
        // Bit 0 of defaults means the caller omitted modifier. Its slot is then set to 6 (both 2
        // and 4), which the skip test reads as unchanged, and the empty modifier is substituted
        // once the body runs.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter owns a three-bit slot: modifier at 6, width at 48, orientation at 384.
        // When the caller has not already settled a slot, the composer compares the new value and
        // writes 4, 32 or 256 for changed, or 2, 16 or 128 for same.
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(width) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Orientation is compared by ordinal, so only which constant is passed matters.
            dirty |= composer2.changed(orientation.ordinal()) ? 256 : 128;
        }
        // The second argument is false only when dirty & 147 equals 146. That means every slot
        // reports same (2, 16 and 128 set, with no changed bit) and bit 0 is clear; only then may
        // the composer skip the body.
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 1) != 0) {
                modifier = ModifierCompanion.instance;
            }
            // Portrait proportions: a width of 100 gives a height of about 142.05, and the radius
            // is then taken from that longer edge.
            float height = width / 0.704f;
            float passportCornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(height);
            // The UI resources come from the composition local, so both passport colors follow
            // whichever resources are provided above this call.
            UIResources uIResources = (UIResources) composer2.consume(UIResourcesProviderKt.getLocalUIResources());
            // The changed value 221184 is 196608 plus 24576, which marks PassportPage's content
            // and alignment slots as unchanged. Defaults 0 means every argument is supplied, so
            // the two resource colors are used as given. The radius goes to the first and fourth
            // corner arguments, mirroring the cover page.
            PassportPage(
                    CornerShapes.rounded(passportCornerRadius, 0.0f, 0.0f, passportCornerRadius, 6),
                    LayoutModifiers.size(RotationModifiers.rotate(modifier, orientation.getRotationDegrees()), width, height),
                    uIResources.get_XeAY9LY(UIResources.ReadIDColor.PASSPORT_COLOR, composer2, 6),
                    uIResources.get_XeAY9LY(UIResources.ReadIDColor.PASSPORT_SYMBOL_COLOR, composer2, 6),
                    AlignmentCompanion.coverAlignment,
                    ComposableSingletons$PassportKt.passportLambdaOne,
                    composer2,
                    221184,
                    0
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original arguments and flags so the composer can
            // re-invoke this page alone. Its trailing 1 differs from the 3, 0 and 2 passed by the
            // other pages that use the same wrapper class.
            scope.block = new PassportPageWrapper(modifier, width, orientation, changed, defaults, 1);
        }
    }

    /**
     * Draws the barcode page with the same portrait geometry as the cover, but with the inner-page
     * colors and content built from the height.
     */
    @Keep
    public static final void PassportBarcodePage_uFdPcIQ(Modifier2 modifier, float width, PassportOrientation orientation, Composer2 composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1752564612);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(width) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(orientation.ordinal()) ? 256 : 128;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 1) != 0) {
                modifier = ModifierCompanion.instance;
            }
            float height = width / 0.704f;
            float passportCornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(height);
            // Unlike the cover pages, the size is applied before the rotation here. Defaults 12 (4
            // | 8) leaves both colors to PassportPage, so the two 0L arguments are replaced by the
            // inner-page colors and never drawn. The radius sits on the second and third corner
            // arguments.
            PassportPage(
                    CornerShapes.rounded(0.0f, passportCornerRadius, passportCornerRadius, 0.0f, 9),
                    RotationModifiers.rotate(LayoutModifiers.size(modifier, width, height), orientation.getRotationDegrees()),
                    0L,
                    0L,
                    AlignmentCompanion.barcodeAlignment,
                    ComposableLambdas.composableLambda(-1035739516, new IconContentRenderer(height, 1), composer2),
                    composer2,
                    221184,
                    12
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new PassportPageWrapper(modifier, width, orientation, changed, defaults, 3);
        }
    }

    /**
     * Draws an empty inner page whose proportions follow the orientation instead of rotating.
     */
    @Keep
    public static final void PassportBlankPage_uFdPcIQ(Modifier2 modifier, float width, PassportOrientation orientation, Composer2 composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2033192528);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(width) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(orientation.ordinal()) ? 256 : 128;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 1) != 0) {
                modifier = ModifierCompanion.instance;
            }
            float height;
            // The orientation flips the ratio: a width of 100 gives a height of about 142.05 in
            // portrait but 70.4 in landscape. No rotate modifier is applied on this page.
            switch (orientation) {
                case PORTRAIT:
                    height = width / 0.704f;
                    break;
                case LANDSCAPE:
                    height = width * 0.704f;
                    break;
                default:
                    // This branch is reached only by a constant without a case. Adding a
                    // PassportOrientation value therefore needs a case in each of these three
                    // switches.
                    throw new NoWhenBranchMatchedException();
            }
            float passportCornerRadius;
            // The radius always comes from the longer edge: the height in portrait and the width
            // in landscape.
            switch (orientation) {
                case PORTRAIT:
                    passportCornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(height);
                    break;
                case LANDSCAPE:
                    passportCornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(width);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            RoundedShape shape;
            // Portrait rounds the second and third corner arguments, and landscape rounds the
            // third and fourth.
            switch (orientation) {
                case PORTRAIT:
                    shape = CornerShapes.rounded(0.0f, passportCornerRadius, passportCornerRadius, 0.0f, 9);
                    break;
                case LANDSCAPE:
                    shape = CornerShapes.rounded(0.0f, 0.0f, passportCornerRadius, passportCornerRadius, 3);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // changed 196608 marks only the content slot as unchanged. Defaults 28 (4 | 8 | 16)
            // lets PassportPage supply both colors and the alignment, so the 0L and null arguments
            // are not used.
            PassportPage(
                    shape,
                    LayoutModifiers.size(modifier, width, height),
                    0L,
                    0L,
                    null,
                    ComposableSingletons$PassportKt.passportLambdaTwo,
                    composer2,
                    196608,
                    28
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new PassportPageWrapper(modifier, width, orientation, changed, defaults, 0);
        }
    }

    /**
     * Draws the front cover with the same size, rotation and colors as the back cover.
     */
    @Keep
    public static final void PassportCoverPage_uFdPcIQ(Modifier2 modifier, float width, PassportOrientation orientation, Composer2 composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1360308621);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(width) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(orientation.ordinal()) ? 256 : 128;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 1) != 0) {
                modifier = ModifierCompanion.instance;
            }
            float height = width / 0.704f;
            float passportCornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(height);
            UIResources uIResources = (UIResources) composer2.consume(UIResourcesProviderKt.getLocalUIResources());
            // The radius goes to the second and third corner arguments instead of the back cover's
            // first and fourth. The content is built per call by IconContentRenderer from the
            // height, rather than coming from a shared singleton lambda.
            PassportPage(
                    CornerShapes.rounded(0.0f, passportCornerRadius, passportCornerRadius, 0.0f, 9),
                    LayoutModifiers.size(RotationModifiers.rotate(modifier, orientation.getRotationDegrees()), width, height),
                    uIResources.get_XeAY9LY(UIResources.ReadIDColor.PASSPORT_COLOR, composer2, 6),
                    uIResources.get_XeAY9LY(UIResources.ReadIDColor.PASSPORT_SYMBOL_COLOR, composer2, 6),
                    AlignmentCompanion.coverAlignment,
                    ComposableLambdas.composableLambda(88480379, new IconContentRenderer(height, 0), composer2),
                    composer2,
                    221184,
                    0
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new PassportPageWrapper(modifier, width, orientation, changed, defaults, 2);
        }
    }

    /**
     * Draws the photo page, which is always landscape and has no orientation parameter.
     */
    @Keep
    public static final void PassportPhotoPage_rAjV9yQ(Modifier2 modifier, float width, Composer2 composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1401192348);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(width) ? 32 : 16;
        }
        // With only two slots, the mask is 19 (1 + 2 + 16) and the skip value is 18.
        if (composer2.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if ((defaults & 1) != 0) {
                modifier = ModifierCompanion.instance;
            }
            // Fixed landscape proportions: a width of 100 gives a height of 70.4, and the radius
            // comes from the width, the longer edge.
            float height = 0.704f * width;
            float passportCornerRadius = ReadIDAnimationDefaults.INSTANCE.getTD3PassportCornerRadius_5rwHm24(width);
            // This uses the same flags as the blank page (196608 and 28), so the inner-page
            // defaults apply. The content lambda receives both height and width.
            PassportPage(
                    CornerShapes.rounded(0.0f, 0.0f, passportCornerRadius, passportCornerRadius, 3),
                    LayoutModifiers.size(modifier, width, height),
                    0L,
                    0L,
                    null,
                    ComposableLambdas.composableLambda(-1953261660, new DocumentCardPreview(height, width, 8), composer2),
                    composer2,
                    196608,
                    28
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentPageLambda(modifier, width, changed, defaults, 9);
        }
    }

    /**
     * Lays out a row of two bars whose widths are given directly and whose thickness and spacing
     * scale with documentWidth. For a documentWidth of 200, each line is 3 high and the gap
     * between them is 4. There is no modifier and no defaults, so only the three float slots take
     * part in the skip test.
     */
    public static final void a(float documentWidth, float firstNameWidth, float surnameWidth, Composer2 composer, int changed) {
        int dirty;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-529016727);
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(documentWidth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(firstNameWidth) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(surnameWidth) ? 256 : 128;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            float lineHeight = documentWidth * 0.015f;
            MeasurePolicy measurePolicy = LayoutPolicies.rowMeasurePolicy(Arrangements.spacedBy(0.02f * documentWidth), AlignmentCompanion.verticalRowAlignment, composer2, 0);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals localMap = composer2.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 resolveModifier = ModifierResolver.resolve(composer2, modifierCompanion);
            ComposeNode nodeCompanion = UiNodes.COMPANION;
            ComposeNodeFactory constructor = ComposeNode.FACTORY;
            // Emit the row's layout node, creating it only while inserting
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // The node receives its measure policy, composition locals and compound-key hash
            // before its children are emitted into it.
            NodeMeasureSetter.apply(nodeCompanion, composer2, measurePolicy, composer2, localMap);
            ComposeInit.set(composer2, FieldBinder.bindValues(nodeCompanion, composer2, hashCode, composer2), resolveModifier);
            Modifier2 firstLineModifier = LayoutModifiers.width(modifierCompanion, firstNameWidth);
            // Both lines read the same local color. The first is drawn at 40% alpha and the second
            // at 80%, so the surname bar is the stronger of the two.
            LocalKey colorKey = PageTypeMapping.fontFamily;
            StylizedTextLineKt.StylizedTextLine(firstLineModifier, lineHeight, SpanColor.withAlpha(0.4f, ((SpanColor) composer2.consume(colorKey)).color), null, composer2, 0, 8);
            StylizedTextLineKt.StylizedTextLine(LayoutModifiers.width(modifierCompanion, surnameWidth), lineHeight, SpanColor.withAlpha(0.8f, ((SpanColor) composer2.consume(colorKey)).color), null, composer2, 0, 8);
            // Closes the node started by startReusableNode, and the two calls must stay paired.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new DocumentImageLambda(documentWidth, firstNameWidth, surnameWidth, changed, 4);
        }
    }

    /**
     * This is the shared renderer behind every page. Bits 4, 8 and 16 of defaults mark pageColor,
     * contentColor and alignment as omitted. Omitted values are resolved from UI resources or the
     * default alignment before the content is drawn through CardContentRenderer.
     */
    public static final void PassportPage(RoundedShape shape, Modifier2 modifier, long pageColor, long contentColor, Alignment alignment, ComposableContent content, Composer2 composer, int changed, int defaults) {
        int dirty;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1841396176);
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(shape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // An omitted color is never compared, so its slot always reports same (128 or 1024)
            // because its value is resolved below.
            dirty |= ((defaults & 4) == 0 && composer2.changed(pageColor)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((defaults & 8) == 0 && composer2.changed(contentColor)) ? 2048 : 1024;
        }
        int defaultAlignment = defaults & 16;
        Alignment contentAlignment = alignment;
        // An omitted alignment sets both bits of its slot (24576), so it counts as unchanged.
        if (defaultAlignment != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changed(alignment) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer2.changedInstance(content) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the same bit of all six slots (2 + 16 + 128 + 1024 + 8192 + 65536).
        // The body may be skipped only when every slot reports same.
        if (composer2.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            composer2.startDefaults();
            // The default lookups run unless bit 0 of changed is set while the composer reports
            // its stored defaults as still valid.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                if ((defaults & 4) != 0) {
                    pageColor = ((UIResources) composer2.consume(UIResourcesProviderKt.getLocalUIResources())).get_XeAY9LY(UIResources.ReadIDColor.PASSPORT_INNER_PAGE_COLOR, composer2, 6);
                }
                if ((defaults & 8) != 0) {
                    contentColor = ((UIResources) composer2.consume(UIResourcesProviderKt.getLocalUIResources())).get_XeAY9LY(UIResources.ReadIDColor.PASSPORT_INNER_PAGE_CONTENT_COLOR, composer2, 6);
                }
                if (defaultAlignment != 0) {
                    contentAlignment = AlignmentCompanion.defaultAlignment;
                }
            }
            composer2.endDefaults();
            // Pages are always laid out left-to-right
            ComposeInit.provideLocal(LayoutDirectionProvider.localLayoutDirection.provides(LayoutDirection.Ltr), ComposableLambdas.composableLambda(476461424, new CardContentRenderer(modifier, shape, pageColor, contentColor, contentAlignment, content), composer2), composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved colors and alignment together with the
            // original changed and defaults flags.
            scope.block = new PassportRenderer(shape, modifier, pageColor, contentColor, contentAlignment, content, changed, defaults);
        }
    }
}
