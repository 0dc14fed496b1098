package C0;

import z0.d0_2;
import z0.i0_2;

/**
 * Derived-state reads of an animation's transition. Kinds 20 to 29 (NFCAnimationInstructionKt):
 * even kinds read the transition's target state, odd kinds its running segment.
 * Kinds 6 to 19, the VIZ instruction's transitions (VIZAnimationInstructionKt), likewise: 6/7 the
 * phone's scale and 8/9 its offset (d), 10/11 the passport's scale, 12/13 the photo page's angle,
 * 14/15 the blank page's angle, 16/17 the phone's offset (i), 18/19 the frame's colour (e).
 */
public final class f_2 implements W9.a_2 {
    public final i0_2 transition;
    public final int kind;

    public f_2(i0_2 transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return transition.d.getValue();
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            case 29:
                // The segment from the current state to the target (the stand-in segment holds neither).
                return new d0_2();
            default:
                throw new IllegalStateException("no transition read of kind " + kind);
        }
    }
}
