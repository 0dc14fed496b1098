package app.nfc.animation;

import z0.d0_2;
import z0.i0_2;

/**
 * The derived-state reads of the NFC phone and top-down animations' transitions: kinds 0 and 2
 * read the transition's target state, kinds 1 and 3 its running segment.
 */
public final class u_2 implements W9.a_2 {
    public final i0_2 transition;
    public final int kind;

    public u_2(i0_2 transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
            case 2:
                return transition.d.getValue();
            default:
                return new d0_2();
        }
    }
}
