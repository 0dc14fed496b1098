package nl.galtatia.logging.data;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum ChipType {

    NFC_A,
    NFC_B,
    NFC_F,
    NFC_V,

    /**
     * ISO-DEP.
     */
    ISO_DEP,

    NDEF,

    /**
     * MIFARE Classic.
     */
    MIFARE_CLASSIC,

    /**
     * MIFARE Ultra Light.
     */
    MIFARE_ULTRA_LIGHT,

    /**
     * A card which only provides metadata such as a static identifier for reading barcodes.
     */
    NFC_BARCODE,

    /**
     * A card that can be formatted to support NDEF.
     */
    NDEF_FORMATABLE,

    /**
     * Reordering or inserting constants changes ordinals and entry order.
     */
    UNKNOWN;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
