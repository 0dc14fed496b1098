/*
 * Stores the arguments of one VIZ card composable so that Compose can run it again on
 * recomposition. invoke receives the composer as its first argument and ignores the second. The
 * switch fixes the mapping: kinds 0 to 9 each name one card drawing, and any other kind draws the
 * CNIS front card. All cards take the same width, modifier and flags.
 */
package cards;

import com.pelmelin.mrz.animations.utils.VIZAnimationUtilsKt;

import runtime.ComposeInit;
import runtime.Composer;

import functions.Function2;

import kotlin.Unit;

/** The restart block of VIZAnimationUtilsKt's card functions: runs the one kind names again with the captured arguments. */
public final class CardUpdateBlock implements Function2 {
    public final ui.Modifier modifier;
    public final float width;
    public final int changed;
    public final int kind;

    public CardUpdateBlock(ui.Modifier modifier, float width, int changed, int kind) {
        this.modifier = modifier;
        this.width = width;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit of the stored flags is set before they are updated, e.g. 6 becomes 7, as
        // Compose restart blocks do; changedArg is not read.
        int flags = ComposeInit.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                VIZAnimationUtilsKt.td2IdentityCardBack(width, modifier, composer, flags);
                break;
            case 1:
                VIZAnimationUtilsKt.drivingLicenceBack(width, modifier, composer, flags);
                break;
            case 2:
                VIZAnimationUtilsKt.passportBackPages(width, modifier, composer, flags);
                break;
            case 3:
                VIZAnimationUtilsKt.td1IdentityCardBack(width, modifier, composer, flags);
                break;
            case 4:
                VIZAnimationUtilsKt.passportFrontPages(width, modifier, composer, flags);
                break;
            case 5:
                VIZAnimationUtilsKt.euDrivingLicenceFront(width, modifier, composer, flags);
                break;
            case 6:
                VIZAnimationUtilsKt.cnisBackCard(width, modifier, composer, flags);
                break;
            case 7:
                VIZAnimationUtilsKt.drivingLicenceFront(width, modifier, composer, flags);
                break;
            case 8:
                VIZAnimationUtilsKt.td1IdentityCardFront(width, modifier, composer, flags);
                break;
            case 9:
                VIZAnimationUtilsKt.td2IdentityCardFront(width, modifier, composer, flags);
                break;
            // Every kind outside 0 to 9, negatives included, ends up here.
            default:
                VIZAnimationUtilsKt.cnisFrontCard(width, modifier, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
