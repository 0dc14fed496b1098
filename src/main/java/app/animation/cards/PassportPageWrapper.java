/*
 * Puts one of five page drawings behind a single invoke, chosen by kind: 0 blank page, 1 back
 * cover, 2 cover, 3 barcode page, and any other value the Document drawing for a PageType. The
 * first constructor fixes kind at 4 and stores a PageType, so its objects always reach the default
 * branch. The second constructor takes kind from its caller and stores a PassportOrientation.
 * typography holds whichever enum was stored, and each branch casts it back to the type it
 * expects.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.PassportKt;
import com.pelmelin.core.animations.uikit.images.PassportOrientation;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.mrz.animations.utils.VIZAnimationUtilsKt;

import ui.Modifier;

import runtime.ComposeInit;
import runtime.Composer;

import functions.Function2;

import kotlin.Unit;

public final class PassportPageWrapper implements Function2 {

    public PassportPageWrapper(PageType typography, Modifier modifier, float scale, int backgroundColor, int borderColor) {
        // 4 matches none of the cases 0 to 3, so objects from this constructor take the default
        // branch, where the PageType cast matches what was stored.
        this.kind = 4;
        this.typography = typography;
        this.modifier = modifier;
        this.scale = scale;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
    }

    public PassportPageWrapper(k1.Modifier2 modifier, float scale, PassportOrientation passportOrientation, int backgroundColor, int borderColor, int kind) {
        this.kind = kind;
        // The modifier is kept as a ui.Modifier and cast back to k1.Modifier2 in branches 0 to 3.
        this.modifier = (Modifier) modifier;
        this.scale = scale;
        this.typography = passportOrientation;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
    }

    public final int backgroundColor;

    public final int borderColor;

    public final int kind;

    public final Modifier modifier;

    public final float scale;

    public final Enum typography;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The second constructor stores a PassportOrientation, so its kind has to be 0 to 3; with
        // any other kind the default branch's PageType cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                PassportOrientation passportOrientation = (PassportOrientation) this.typography;
                Composer composer = (Composer) composerArg;
                // In every branch, backgroundColor with bit 0 set is converted into the flags, and
                // borderColor goes through unchanged as the last argument. flagsArg is never read.
                int iUpdateChangedFlags = ComposeInit.updateChangedFlags(this.backgroundColor | 1);
                PassportKt.PassportBlankPage_uFdPcIQ((k1.Modifier2) this.modifier, this.scale, passportOrientation, composer, iUpdateChangedFlags, this.borderColor);
                return Unit.INSTANCE;
            case 1:
                PassportOrientation passportOrientation2 = (PassportOrientation) this.typography;
                Composer composer2 = (Composer) composerArg;
                int iUpdateChangedFlags2 = ComposeInit.updateChangedFlags(this.backgroundColor | 1);
                PassportKt.PassportBackCoverPage_uFdPcIQ((k1.Modifier2) this.modifier, this.scale, passportOrientation2, composer2, iUpdateChangedFlags2, this.borderColor);
                return Unit.INSTANCE;
            case 2:
                PassportOrientation passportOrientation3 = (PassportOrientation) this.typography;
                Composer composer3 = (Composer) composerArg;
                int iUpdateChangedFlags3 = ComposeInit.updateChangedFlags(this.backgroundColor | 1);
                PassportKt.PassportCoverPage_uFdPcIQ((k1.Modifier2) this.modifier, this.scale, passportOrientation3, composer3, iUpdateChangedFlags3, this.borderColor);
                return Unit.INSTANCE;
            case 3:
                PassportOrientation passportOrientation4 = (PassportOrientation) this.typography;
                Composer composer4 = (Composer) composerArg;
                int iUpdateChangedFlags4 = ComposeInit.updateChangedFlags(this.backgroundColor | 1);
                PassportKt.PassportBarcodePage_uFdPcIQ((k1.Modifier2) this.modifier, this.scale, passportOrientation4, composer4, iUpdateChangedFlags4, this.borderColor);
                return Unit.INSTANCE;
            default:
                PageType pageType = (PageType) this.typography;
                Composer composer5 = (Composer) composerArg;
                int iUpdateChangedFlags5 = ComposeInit.updateChangedFlags(this.backgroundColor | 1);
                // Only this branch passes modifier as a ui.Modifier without casting it.
                VIZAnimationUtilsKt.Document_6a0pyJM(pageType, this.modifier, this.scale, composer5, iUpdateChangedFlags5, this.borderColor);
                return Unit.INSTANCE;
        }
    }
}
