/*
 * Supplies passport-cover drawing in three forms chosen by the variant number. Variants 0 and 1
 * take a modifier and return it extended by y_2.f with the stored color and an L0.f_2.c shape that
 * puts cornerRadius in its third and fourth float positions. Any other variant composes a portrait
 * PassportCoverPage whose modifier puts cornerRadius in the second and third positions instead.
 * PassportBlankPageAnimation uses variant 1 as one of its conditional modifiers.
 */
package app.animation3;

import E0.y_2;

import U0.G_2;

import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.PassportOrientation;
import com.pelmelin.mrz.composables.VIZAnimationInstructionKt;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import kotlin.Unit;

public final class PassportCoverAnimation implements W9.f_2 {

    /**
     * Variants 0 and 1 build the same modifier and differ only in the constant passed to W; any
     * other value renders the cover page.
     */
    public final int variant;
    public final long color;
    public final float cornerRadius;

    public PassportCoverAnimation(long color, float cornerRadius, int variant) {
        this.variant = variant;
        this.color = color;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        k1.l_2 modifierDrawWithCache;
        switch (this.variant) {
            case 0:
                k1.l_2 modifier = (k1.l_2) obj;
                U0.k_2 composerImpl = (U0.k_2) obj2;
                ((Integer) obj3).intValue();
                float constant = VIZAnimationInstructionKt.a;
                modifier.getClass();
                G_2 composerImpl2 = (G_2) composerImpl;
                // W(...) and the later p(false) bracket the modifier construction; keep them
                // paired when editing this branch, as in variant 1.
                composerImpl2.W(1575598689);
                k1.l_2[] modifier2Arr = new k1.l_2[1];
                long colorValue = this.color;
                float radius = this.cornerRadius;
                modifier2Arr[0] = y_2.f(modifier, 2, colorValue, L0.f_2.c(0.0f, 0.0f, radius, radius, 3));
                k1.l_2 modifier2Composed = modifier2Arr[0];
                composerImpl2.p(false);
                // Returns the extended modifier rather than Unit, so the caller gets the chained
                // result.
                return modifier2Composed;
            case 1:
                k1.l_2 modifier2 = (k1.l_2) obj;
                U0.k_2 composerImpl3 = (U0.k_2) obj2;
                ((Integer) obj3).intValue();
                float constant2 = VIZAnimationInstructionKt.a;
                modifier2.getClass();
                G_2 composerImpl4 = (G_2) composerImpl3;
                composerImpl4.W(1174805983);
                k1.l_2[] modifier2Arr2 = new k1.l_2[1];
                long colorValue2 = this.color;
                float radius2 = this.cornerRadius;
                modifier2Arr2[0] = y_2.f(modifier2, 2, colorValue2, L0.f_2.c(0.0f, 0.0f, radius2, radius2, 3));
                modifierDrawWithCache = modifier2Arr2[0];
                composerImpl4.p(false);
                return modifierDrawWithCache;
            default:
                y0.j scope = (y0.j) obj;
                U0.k_2 composerImpl5 = (U0.k_2) obj2;
                ((Integer) obj3).intValue();
                float constant3 = NFCAnimationInstructionKt.a;
                scope.getClass();
                // This branch receives a y0.j scope rather than a modifier, so it starts from the
                // base modifier k1.i.a.
                modifierDrawWithCache = y_2.f(k1.i.a, 2, this.color, L0.f_2.c(0.0f, this.cornerRadius, this.cornerRadius, 0.0f, 9));
                // The composer is cast to runtime.Composer2 here, unlike the G_2 casts in the
                // other branches; a composer of another type fails with ClassCastException.
                PassportKt.PassportCoverPage_uFdPcIQ(modifierDrawWithCache, NFCAnimationInstructionKt.f, PassportOrientation.PORTRAIT, (runtime.Composer2) composerImpl5, 432, 0);
                break;
        }
        // Only the default branch reaches this return, since variants 0 and 1 return their
        // modifier earlier.
        return Unit.INSTANCE;
    }
}
