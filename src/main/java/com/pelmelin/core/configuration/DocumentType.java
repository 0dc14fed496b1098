/*
 * Seven document kinds. CANNFCAccessKey and ICAONFCAccessKey each accept only four of them, and
 * EDLNFCAccessKey always uses EU_DRIVING_LICENCE.
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum DocumentType {
    PASSPORT,
    IDENTITY_CARD_TD1,
    IDENTITY_CARD_TD2,
    IDENTITY_CARD,
    CNIS,
    EU_DRIVING_LICENCE,
    DRIVING_LICENCE;

    private static final EnumEntries<DocumentType> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<DocumentType> getEntries() {
        return $ENTRIES;
    }
}
