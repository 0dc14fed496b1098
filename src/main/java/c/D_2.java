package c;

import app.animation3.FlipAnimation;
import app.nfc.animation.AnimationPhase;

import kotlin.Unit;

/**
 * Blocks of the NFC top-down animation's passport. Kind 25 is the blank page's layer block (it
 * sets nothing: the page turns through its own rotation layer). Kinds 26 and 27 say in which phase
 * the cover and the opened cover's inside show: the cover while the passport flips and starts to
 * open (the cover stands at 90 degrees in the first opening phase), its inside from the second
 * opening phase on until the reset.
 * The VIZ instruction's small blocks (VIZAnimationInstructionKt). Visibility tests of a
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
    public final Object a(Object arg) {
        switch (kind) {
            case 4:
                return arg == app.animation3.AnimationPhase.ANIMATE_CHECKMARK;
            case 7:
                return arg == FlipAnimation.ANIMATE_TOP_DOWN_RESET || arg == FlipAnimation.ANIMATE_TOP_DOWN_FLIP_DOCUMENT_1;
            case 8:
                return ((FlipAnimation) arg).ordinal() < FlipAnimation.ANIMATE_TOP_DOWN_HIDE_CAMERA_ICON.ordinal();
            case 10:
                return ((FlipAnimation) arg).ordinal() >= FlipAnimation.ANIMATE_TOP_DOWN_VIZ_SUCCESS.ordinal();
            case 11: {
                int step = ((FlipAnimation) arg).ordinal();
                return step >= FlipAnimation.ANIMATE_TOP_DOWN_HIDE_CAMERA_ICON.ordinal() && step < FlipAnimation.ANIMATE_TOP_DOWN_VIZ_SUCCESS.ordinal();
            }
            case 5:
            case 6:
            case 9:
            case 25:
                return Unit.INSTANCE;
            case 26: {
                AnimationPhase phase = (AnimationPhase) arg;
                return phase == AnimationPhase.ANIMATE_TOP_DOWN_FLIP_PASSPORT_1 || phase == AnimationPhase.ANIMATE_TOP_DOWN_FLIP_PASSPORT_2
                        || phase == AnimationPhase.ANIMATE_TOP_DOWN_OPEN_PASSPORT_BARCODE_PAGE_1;
            }
            case 27: {
                AnimationPhase phase = (AnimationPhase) arg;
                return phase.ordinal() >= AnimationPhase.ANIMATE_TOP_DOWN_OPEN_PASSPORT_BARCODE_PAGE_2.ordinal()
                        && phase != AnimationPhase.ANIMATE_TOP_DOWN_RESET;
            }
            default:
                throw new IllegalStateException("no block of kind " + kind);
        }
    }
}
