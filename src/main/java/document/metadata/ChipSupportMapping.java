package document.metadata;

/**
 * Case numbers of DocumentMetadataLookup.chipSupportOf by the ordinal of a database chip-support
 * code (code - 1). The codes, as DocumentDatabase stores them: 1 NO_NFC_CHIP, 2 SUPPORTED,
 * 3 UNKNOWN, 4 UNSUPPORTED; the cases: 1 SUPPORTED, 2 NO_NFC_CHIP, 3 UNSUPPORTED, 4 UNKNOWN.
 */
final class ChipSupportMapping {
    static final int[] ordinalMap = {2, 1, 4, 3};

    private ChipSupportMapping() {
    }
}
