/*
 * Keeps the seven arguments of one drawMrzLines call so the call can be repeated: l passes them
 * back unchanged, together with the composer it receives.
 */
package E0;

import app.animation.cards.TravelDocumentType;

import com.pelmelin.core.animations.uikit.images.TravelDocumentMrzTextKt;

import kotlin.Unit;

/**
 * TravelDocumentMrzTextKt.drawMrzLines' restart block: redraws the MRZ lines with the stored
 * arguments, the first flag word with bit 0 forced, the defaults as given.
 */
public final class m0_2 implements W9.e_2 {
    public final k1.l_2 modifier;
    public final float horizontalScaleRatio;
    public final I0.g_2 alignmentVertical;
    public final TravelDocumentType travelDocumentType;
    public final U1.V_2 textStyle;
    public final int changed;
    public final int defaults;

    public m0_2(k1.l_2 modifier, float horizontalScaleRatio, I0.g_2 alignmentVertical, TravelDocumentType travelDocumentType,
            U1.V_2 textStyle, int changed, int defaults) {
        this.modifier = modifier;
        this.horizontalScaleRatio = horizontalScaleRatio;
        this.alignmentVertical = alignmentVertical;
        this.travelDocumentType = travelDocumentType;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object l(Object composer, Object changedObject) {
        ((Integer) changedObject).getClass();
        // defaults goes through as stored, while changed is rebuilt with bit 0 set before q_2.A.
        // The argument order follows drawMrzLines' own, with the modifier first.
        TravelDocumentMrzTextKt.drawMrzLines(modifier, horizontalScaleRatio, alignmentVertical, travelDocumentType, textStyle,
                (U0.k_2) composer, U0.q_2.A(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
