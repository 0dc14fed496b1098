/*
 * Defers drawing the EU flag: the size and flags given to the constructor are kept and replayed
 * when a composer calls invoke, which returns Unit.
 */
package app.animation.cards;

import com.pelmelin.core.animations.uikit.images.EUFlagKt;

import runtime.ComposeInit;
import runtime.Composer;

import functions.Function2;

import kotlin.Unit;

public final class EuFlagWrapper implements Function2 {

    public EuFlagWrapper(float size, int updateChangedFlags) {
        this.size = size;
        this.updateChangedFlags = updateChangedFlags;
    }

    public final float size;

    public final int updateChangedFlags;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed in before ComposeInit.updateChangedFlags, and the flagsArg passed to
        // invoke is not read.
        int flags = ComposeInit.updateChangedFlags(this.updateChangedFlags | 1);
        EUFlagKt.drawEuFlag(this.size, composer, flags);
        return Unit.INSTANCE;
    }
}
