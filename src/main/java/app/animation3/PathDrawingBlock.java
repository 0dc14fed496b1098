/*
 * Configures an r1.I_2 receiver from one stored float, with the variant number choosing the point
 * passed to r(...) and the setters that receive the float. Every branch casts the argument and
 * throws NullPointerException on null through getClass(). Each then calls r with a point built by
 * x_2.g from two fractions, applies layerValue, and calls e(16.0f). PassportBlankPageAnimation
 * remembers a variant 2 instance and passes it to x_2.l.
 */
package app.animation3;

import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

import r1.I_2;
import r1.x_2;

public final class PathDrawingBlock implements W9.c_2 {

    /**
     * Values 0 to 4 have their own cases and any other value behaves like 4; variants 1 and 2 are
     * identical as well.
     */
    public final int variant;
    public final float layerValue;

    public PathDrawingBlock(float layerValue, int variant) {
        this.variant = variant;
        this.layerValue = layerValue;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                I_2 pathDrawingModifier = (I_2) obj;
                float value = this.layerValue;
                float constant = VIZAnimationInstructionKt.a;
                pathDrawingModifier.getClass();
                // Variant 0 alone uses the point (0.5, 0.25) and alone passes layerValue to two
                // setters, j and k, so both get the same value.
                pathDrawingModifier.r(x_2.g(0.5f, 0.25f));
                pathDrawingModifier.j(value);
                pathDrawingModifier.k(value);
                pathDrawingModifier.e(16.0f);
                break;
            case 1:
                I_2 pathDrawingModifier2 = (I_2) obj;
                float value2 = this.layerValue;
                float constant2 = VIZAnimationInstructionKt.a;
                pathDrawingModifier2.getClass();
                // Variants 1 and 2 use the point (0.5, 0.0) and route the value through g.
                pathDrawingModifier2.r(x_2.g(0.5f, 0.0f));
                pathDrawingModifier2.g(value2);
                pathDrawingModifier2.e(16.0f);
                break;
            case 2:
                I_2 pathDrawingModifier3 = (I_2) obj;
                float value3 = this.layerValue;
                float constant3 = VIZAnimationInstructionKt.a;
                pathDrawingModifier3.getClass();
                pathDrawingModifier3.r(x_2.g(0.5f, 0.0f));
                pathDrawingModifier3.g(value3);
                pathDrawingModifier3.e(16.0f);
                break;
            case 3:
                I_2 pathDrawingModifier4 = (I_2) obj;
                float value4 = this.layerValue;
                float constant4 = NFCAnimationInstructionKt.a;
                pathDrawingModifier4.getClass();
                // Variant 3 and variants 4 and above mirror each other: (0.0, 0.5) here against
                // (1.0, 0.5) there, both setting the value through i.
                pathDrawingModifier4.r(x_2.g(0.0f, 0.5f));
                pathDrawingModifier4.i(value4);
                pathDrawingModifier4.e(16.0f);
                // Every variant passes the same 16.0f to e, whatever layerValue is.
                break;
            case 4:
                I_2 pathDrawingModifier5 = (I_2) obj;
                float value5 = this.layerValue;
                float constant5 = NFCAnimationInstructionKt.a;
                pathDrawingModifier5.getClass();
                pathDrawingModifier5.r(x_2.g(1.0f, 0.5f));
                pathDrawingModifier5.i(value5);
                pathDrawingModifier5.e(16.0f);
                break;
            default:
                I_2 pathDrawingModifier6 = (I_2) obj;
                float value6 = this.layerValue;
                float constant6 = NFCAnimationInstructionKt.a;
                pathDrawingModifier6.getClass();
                pathDrawingModifier6.r(x_2.g(1.0f, 0.5f));
                pathDrawingModifier6.i(value6);
                pathDrawingModifier6.e(16.0f);
                break;
        }
        // All branches fall through to Unit; the receiver is changed only through the setters
        // above.
        return Unit.INSTANCE;
    }
}
