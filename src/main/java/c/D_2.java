package c;

import app.animation3.AnimationPhase;
import app.animation3.FlipAnimation;

import kotlin.Unit;

/**
 * The VIZ instruction's small blocks (VIZAnimationInstructionKt), by kind. Visibility tests of a
 * transition's state: 4 scan instruction one over the wireframe frame, shown with the checkmark
 * (when the frame takes the success colour); 7 the passport's upper page, there while the passport
 * is closed and during the first flip (its look changes at that flip, PassportBlankPageAnimation);
 * on the top-down phone's screen, 8 scan instruction two (the camera icon) until the step that hides
 * it, 10 instruction three (the success border and checkmark) from the success to the reset, 11
 * instruction four (the plain frame) from the camera icon's hiding until the success. Semantics blocks 5 and 6
 * (the animation's merged node) set nothing; 9 is f's default position callback, which does nothing.
 */
public final class D_2 implements W9.c_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 4:
                return value == AnimationPhase.ANIMATE_CHECKMARK;
            case 7:
                return value == FlipAnimation.ANIMATE_TOP_DOWN_RESET || value == FlipAnimation.ANIMATE_TOP_DOWN_FLIP_DOCUMENT_1;
            case 8:
                return ((FlipAnimation) value).ordinal() < FlipAnimation.ANIMATE_TOP_DOWN_HIDE_CAMERA_ICON.ordinal();
            case 10:
                return ((FlipAnimation) value).ordinal() >= FlipAnimation.ANIMATE_TOP_DOWN_VIZ_SUCCESS.ordinal();
            case 11:
                int step = ((FlipAnimation) value).ordinal();
                return step >= FlipAnimation.ANIMATE_TOP_DOWN_HIDE_CAMERA_ICON.ordinal() && step < FlipAnimation.ANIMATE_TOP_DOWN_VIZ_SUCCESS.ordinal();
            case 5:
            case 6:
            case 9:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no block of kind " + kind);
        }
    }
}
