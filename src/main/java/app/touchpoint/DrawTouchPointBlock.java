/*
 * Keeps the size, modifier and changed value of one drawTouchPoint call so that l can make that
 * call again with them.
 */
package app.touchpoint;

import com.pelmelin.nfc.animations.TouchPointKt;

import kotlin.Unit;

/** The restart block of TouchPointKt.drawTouchPoint: runs it again with the captured arguments. */
public final class DrawTouchPointBlock implements W9.e_2 {
    public final float size;
    public final k1.l_2 modifier;
    public final int changed;

    public DrawTouchPointBlock(float size, k1.l_2 modifier, int changed) {
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        // The stored changed value is ORed with 1 and passed through U0.q_2.A, composer is cast to
        // U0.k_2, and changedArg is not read.
        TouchPointKt.drawTouchPoint(size, modifier, (U0.k_2) composer, U0.q_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
