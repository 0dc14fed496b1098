/*
 * Fifteen page kinds: a front and a back for passport, TD1, TD2, identity card, CNIS and driving
 * licence, only a front for EU driving licence, and two machine-readable visa types.
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum PageType {
    PASSPORT_DATA_PAGE_FRONT,
    PASSPORT_DATA_PAGE_BACK,
    IDENTITY_CARD_TD1_FRONT,
    IDENTITY_CARD_TD1_BACK,
    IDENTITY_CARD_TD2_FRONT,
    IDENTITY_CARD_TD2_BACK,
    IDENTITY_CARD_FRONT,
    IDENTITY_CARD_BACK,
    CNIS_FRONT,
    CNIS_BACK,
    EU_DRIVING_LICENCE_FRONT,
    DRIVING_LICENCE_FRONT,
    DRIVING_LICENCE_BACK,
    MACHINE_READABLE_VISA_TYPE_A,
    MACHINE_READABLE_VISA_TYPE_B;

    private static final EnumEntries<PageType> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<PageType> getEntries() {
        return $ENTRIES;
    }
}
