/*
 * Captures a modifier, a float and two flag ints, and on invocation forwards them with the
 * composer to one of eleven functions picked by caseIndex. Cases 0 to 2 draw driving licence
 * pages, 3 to 8 identity card sides and 9 the passport photo page, and any other value draws the
 * determinate progress bar. The invocation's own flags argument is ignored: the flags passed on
 * always come from the stored changed value, and defaultFlags is always the last argument. Two
 * constructors let callers supply modifier or value first, and both fill the same fields.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.DrivingLicenceKt;
import com.pelmelin.core.animations.uikit.images.IdentityCardKt;
import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.composables.ReadIDProgressBarKt;

import kotlin.Unit;

public final class DocumentPageLambda implements W9.e_2 {
    public final int caseIndex;

    @Override
    public final Object l(Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        runtime.Composer2 composer = (runtime.Composer2) composerObject;
        ((Integer) changedObject).intValue();
        switch (caseIndex) {
            case 0:
                {
                    // The lowest bit of changed is set before U0.q_2.A in every case, e.g. changed
                    // 0 goes in as 1 and 6 as 7.
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    // Cases 0 to 5, 8 and 9 pass modifier before value, while cases 6, 7 and the
                    // default pass value first, so a new case must follow its callee's parameter
                    // order.
                    DrivingLicenceKt.GenericBackDrivingLicence_rAjV9yQ(this.modifier, this.value, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    DrivingLicenceKt.GenericFrontDrivingLicence_rAjV9yQ(this.modifier, this.value, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    DrivingLicenceKt.EUFrontDrivingLicence_rAjV9yQ(this.modifier, this.value, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    IdentityCardKt.TD2FrontIdentityCard_rAjV9yQ(this.modifier, this.value, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    IdentityCardKt.TD1FrontIdentityCard_rAjV9yQ(this.modifier, this.value, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    IdentityCardKt.TD1BackIdentityCard_rAjV9yQ(this.modifier, this.value, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    // Argument order flips here: value comes before modifier.
                    IdentityCardKt.CNISFrontIdentityCard__orJrPs(this.value, this.modifier, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    IdentityCardKt.CNISBackIdentityCard__orJrPs(this.value, this.modifier, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    IdentityCardKt.TD2BackIdentityCard_rAjV9yQ(this.modifier, this.value, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    PassportKt.PassportPhotoPage_rAjV9yQ(this.modifier, this.value, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int iUpdateChangedFlags = U0.q_2.A(this.changed | 1);
                    // Any index above 9 or below 0 falls through to the progress bar.
                    ReadIDProgressBarKt.ReadIDDeterminateLinearProgressBar(this.value, this.modifier, composer, iUpdateChangedFlags, this.defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public final k1.l_2 modifier;
    public final float value;
    public final int changed;
    /**
     * Handed through untouched, unlike changed, which has its lowest bit set first.
     */
    public final int defaultFlags;

    public DocumentPageLambda(float value, k1.l_2 modifier, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The modifier is cast to k1.l_2 here, so an object of another runtime type fails with
     * ClassCastException at construction rather than at invocation.
     */
    public DocumentPageLambda(k1.Modifier2 modifier, float value, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = (k1.l_2) modifier;
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
