/*
 * Stores width, height, a mirror flag and change flags, and on invocation calls DrivingLicenceKt.b
 * with them and the composer. Before the call, the stored flags get their lowest bit set and pass
 * through U0.q_2.A.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.DrivingLicenceKt;

import kotlin.Unit;

public final class DrivingLicenceBackLambda implements W9.e_2 {
    @Override
    public final Object l(Object composerObject, Object changedObject) {
        U0.k_2 composer = (U0.k_2) composerObject;
        ((Integer) changedObject).getClass();
        int iUpdateChangedFlags = U0.q_2.A(this.changedFlags | 1);
        DrivingLicenceKt.b(this.width, this.height, this.mirror, composer, iUpdateChangedFlags);

        return Unit.INSTANCE;
    }

    public final boolean mirror;

    public final int changedFlags;

    public final float width;
    public final float height;

    public DrivingLicenceBackLambda(float width, float height, boolean mirror, int changedFlags) {
        this.width = width;
        this.height = height;
        this.mirror = mirror;
        this.changedFlags = changedFlags;
    }
}
