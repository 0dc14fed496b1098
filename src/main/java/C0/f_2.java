package C0;

import z0.d0_2;
import z0.i0_2;

/**
 * Derived-state reads of an animation's transition. Kinds 20 to 29 (NFCAnimationInstructionKt):
 * even kinds read the transition's target state, odd kinds its running segment.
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
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return transition.d.getValue();
            case 21:
            case 23:
            case 25:
            case 27:
            case 29:
                return new d0_2();
            default:
                throw new IllegalStateException("no transition read of kind " + kind);
        }
    }
}
