package c;

import app.nfc.animation.AnimationPhase;

import kotlin.Unit;

/**
 * Blocks of the NFC top-down animation's passport. Kind 25 is the blank page's layer block (it
 * sets nothing: the page turns through its own rotation layer). Kinds 26 and 27 say in which phase
 * the cover and the opened cover's inside show: the cover while the passport flips and starts to
 * open (the cover stands at 90 degrees in the first opening phase), its inside from the second
 * opening phase on until the reset.
 */
public final class D_2 implements W9.c_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object arg) {
        switch (kind) {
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
