/*
 * Defers a drawing call that takes three stored floats, the composer and a flags value. caseIndex
 * 0 calls DrivingLicenceKt.drawDrivingLicenceTexts, 1 to 3 call IdentityCardKt.b, e and d, and any
 * other value calls PassportKt.a.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.DrivingLicenceKt;
import com.pelmelin.core.animations.uikit.images.IdentityCardKt;
import com.pelmelin.core.animations.uikit.images.PassportKt;

import kotlin.Unit;

public final class DocumentImageLambda implements W9.e_2 {
    public final int caseIndex;

    @Override
    public final Object l(Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        runtime.Composer2 composer = (runtime.Composer2) composerObject;
        ((Integer) changedObject).intValue();
        switch (caseIndex) {
            case 0:
                {
                    // Each case sets the lowest bit of the stored changed value before U0.q_2.A,
                    // e.g. 4 becomes 5 while 5 stays 5.
                    int flags = U0.q_2.A(this.changed | 1);
                    DrivingLicenceKt.drawDrivingLicenceTexts(this.firstValue, this.secondValue, this.thirdValue, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = U0.q_2.A(this.changed | 1);
                    IdentityCardKt.b(this.firstValue, this.secondValue, this.thirdValue, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = U0.q_2.A(this.changed | 1);
                    IdentityCardKt.e(this.firstValue, this.secondValue, this.thirdValue, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = U0.q_2.A(this.changed | 1);
                    IdentityCardKt.d(this.firstValue, this.secondValue, this.thirdValue, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = U0.q_2.A(this.changed | 1);
                    PassportKt.a(this.firstValue, this.secondValue, this.thirdValue, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Passed in this order as the first three arguments of whichever function caseIndex selects.
     */
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final int changed;

    /**
     * Unlike the field order, caseIndex is the last parameter.
     */
    public DocumentImageLambda(float firstValue, float secondValue, float thirdValue, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
    }
}
