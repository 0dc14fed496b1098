package app.nfc;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

/**
 * The two screens of the chip-read switcher; id is the switcher's child index.
 */
public enum ReadNfcStep {
    ANIMATION(0),
    NFC_READ(1);

    public final int id;

    ReadNfcStep(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
