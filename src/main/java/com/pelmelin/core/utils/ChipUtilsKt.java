package com.pelmelin.core.utils;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.Keep;

import com.pelmelin.core.results.DocumentNFCLocation;

import nl.galtatia.nfclocation.DocNFCLocation;

public final class ChipUtilsKt {

    /**
     * Maps by position name. ID_CARD becomes IDENTITY_CARD_MIDDLE and EDL becomes
     * EU_DRIVING_LICENCE_MIDDLE. A null argument fails in the switch, and an unmapped constant
     * throws NoWhenBranchMatchedException.
     */
    @Keep
    public static final DocumentNFCLocation convertDocNFCLocation(DocNFCLocation location) {
        switch (location) {
            case PASSPORT_FRONT_MIDDLE:
                return DocumentNFCLocation.PASSPORT_FRONT_MIDDLE;
            case PASSPORT_FRONT_LOW:
                return DocumentNFCLocation.PASSPORT_FRONT_LOW;
            case PASSPORT_INNER_BACK_MIDDLE:
                return DocumentNFCLocation.PASSPORT_INNER_BACK_MIDDLE;
            case ID_CARD:
                return DocumentNFCLocation.IDENTITY_CARD_MIDDLE;
            case EDL:
                return DocumentNFCLocation.EU_DRIVING_LICENCE_MIDDLE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
