/*
 * Records measurements from two I1.n_2 arguments into two shared X_2 holders: the first argument
 * feeds the offset holder and the second feeds the size holder. The write is guarded by q1.b_2.c
 * on the stored offset against 0L, and kind picks what the size holder receives.
 */
package app.nfc.animation;

import O5.P3_2;

import U0.X_2;

import kotlin.Unit;

public final class AnimationStateUpdater implements W9.e_2 {
    public final int kind;
    public final X_2 offsetState;
    public final X_2 sizeState;

    /**
     * kind 0 stores an f2.k_2 built from the second argument's k(); any other kind stores a q1.b_2
     * that combines that argument's converted k() with its J(0L).
     */
    public AnimationStateUpdater(X_2 offsetState, X_2 sizeState, int kind) {
        this.kind = kind;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                I1.n_2 result1 = (I1.n_2) obj;
                I1.n_2 displayPhoneMaxWidth = (I1.n_2) obj2;
                if (q1.b_2.c(((q1.b_2) this.offsetState.getValue()).a, 0L)) {
                    X_2 composeScreenState = this.offsetState;
                    long J = result1.J(0L);
                    long a = P3_2.a(result1.k());
                    // Each int half of the packed value a is converted to float, and its bits go
                    // back into the same half; for example, high 3 and low 4 become the bit
                    // patterns of 3.0f and 4.0f.
                    composeScreenState.setValue(new q1.b_2(q1.b_2.f(J, (4294967295L & Float.floatToRawIntBits((int) (a & 4294967295L))) | ((long) Float.floatToRawIntBits((int) (a >> 32)) << 32))));
                    // The offset holder is written before this check, so a null second argument
                    // throws after the offset has already changed.
                    if (displayPhoneMaxWidth == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    this.sizeState.setValue(new f2.k_2(displayPhoneMaxWidth.k()));
                }
                return Unit.INSTANCE;
            default:
                I1.n_2 result2 = (I1.n_2) obj;
                I1.n_2 secondCoordinates = (I1.n_2) obj2;
                if (q1.b_2.c(((q1.b_2) this.offsetState.getValue()).a, 0L)) {
                    X_2 composeScreenState2 = this.offsetState;
                    long J2 = result2.J(0L);
                    long a2 = P3_2.a(result2.k());
                    composeScreenState2.setValue(new q1.b_2(q1.b_2.f(J2, (4294967295L & Float.floatToRawIntBits((int) (a2 & 4294967295L))) | ((long) Float.floatToRawIntBits((int) (a2 >> 32)) << 32))));
                    if (secondCoordinates == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    long a3 = P3_2.a(secondCoordinates.k());
                    // Here the converted size is the first operand of q1.b_2.f and J(0L) is the
                    // second, the reverse of the offset line above.
                    this.sizeState.setValue(new q1.b_2(q1.b_2.f((4294967295L & Float.floatToRawIntBits((int) (a3 & 4294967295L))) | ((long) Float.floatToRawIntBits((int) (a3 >> 32)) << 32), secondCoordinates.J(0L))));
                }
                return Unit.INSTANCE;
        }
    }
}
