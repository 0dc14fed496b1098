/*
 * Restart lambda with two forms, chosen by which constructor is used. The String constructor sets
 * kind 0 and replays ReadIDButtonImpl. The DocumentNFCLocation constructor sets kind 1 and replays
 * the identityCardFront animation. The untyped fields first, second and third hold different types
 * for each kind, and invoke casts them back accordingly.
 */
package app.ui;

import runtime.ComposeInit;
import runtime.Composer2;

import W9.a_2;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

import com.pelmelin.core.composables.ReadIDButtonKt;
import com.pelmelin.core.composables.ReadIDButtonStateColors;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.nfc.animations.utils.NfcAnimationUtilsKt;

import k1.l_2;

import kotlin.Unit;

public final class NfcButtonContent implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final l_2 modifier;
    public final boolean isEnabled;
    public final Object third;
    public final int changedFlags;

    /**
     * This is the kind 0 form. It takes a single int for changed flags and no default flags, and
     * the enabled flag comes before the colors and the modifier.
     */
    public NfcButtonContent(String str, a_2 booleanProvider, boolean z, ReadIDButtonStateColors readIDButtonStateColors, l_2 modifier, int i) {
        this.kind = 0;
        this.first = str;
        this.second = booleanProvider;
        this.isEnabled = z;
        this.third = readIDButtonStateColors;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into the changed flags before updateChangedFlags. The Integer
                // argument is only null-checked.
                ReadIDButtonKt.ReadIDButtonImpl((String) this.first, (a_2) this.second, this.isEnabled, (ReadIDButtonStateColors) this.third, this.modifier, (Composer2) obj, ComposeInit.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The third field holds the ThreeArgFunction from the constructor, but it is cast
                // here to W9.f_2, so the function passed in must be of that type as well.
                NfcAnimationUtilsKt.identityCardFront((DocumentNFCLocation) this.first, this.modifier, (InternalDocumentType) this.second, this.isEnabled, (W9.f_2) this.third, (Composer2) obj, ComposeInit.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This is the kind 1 form. Here the modifier comes before the enabled flag, which is the
     * reverse of the kind 0 constructor.
     */
    public NfcButtonContent(DocumentNFCLocation documentNFCLocation, InternalDocumentType internalDocumentType, l_2 modifier, boolean z, ThreeArgFunction function3, int i) {
        this.kind = 1;
        this.first = documentNFCLocation;
        this.second = internalDocumentType;
        this.modifier = modifier;
        this.isEnabled = z;
        this.third = function3;
        this.changedFlags = i;
    }
}
