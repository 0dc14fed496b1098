package C0;

import z0.d0_2;
import z0.i0_2;

/**
 * The derived-state reads of the VIZ instruction's transitions (VIZAnimationInstructionKt): an even
 * kind reads the transition's target state, an odd kind its current segment. Kinds 6/7 the phone's
 * scale and 8/9 its offset (d), 10/11 the passport's scale, 12/13 the photo page's angle, 14/15 the
 * blank page's angle, 16/17 the phone's offset (i), 18/19 the frame's colour (e).
 */
public final class f_2 implements W9.a_2 {
    public final i0_2 transition;
    public final int kind;

    public f_2(i0_2 transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind % 2 == 0) {
            return transition.d.getValue();
        }
        // The segment from the current state to the target (the stand-in segment holds neither).
        return new d0_2();
    }
}
