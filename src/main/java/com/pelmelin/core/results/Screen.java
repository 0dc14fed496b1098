/*
 * Screens of the capture flow: document selection, the VIZ steps and the NFC steps; Failure
 * records which one was showing.
 */
package com.pelmelin.core.results;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum Screen {
    DOCUMENT_SELECTION,
    VIZ_ANIMATION,
    VIZ_SCAN,
    VIZ_CONFIRMATION,
    VIZ_MANUAL_INPUT,
    VIZ_RESULT,
    NFC_ANIMATION,
    NFC_READ,
    NFC_RESULT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
