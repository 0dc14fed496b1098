package bb;

/**
 * Case numbers of MetadataEventBuilder's chip-support switch by the ordinal (code - 1) of a
 * document database chip-support code (1 NO_NFC_CHIP, 2 SUPPORTED, 3 UNKNOWN, 4 UNSUPPORTED, see
 * docdb.DocumentDatabase); the switch's cases are 1 SUPPORTED, 2 UNSUPPORTED, 3 NO_NFC_CHIP,
 * 4 UNKNOWN.
 */
public final class a_2 {
    public static final int[] a = {3, 1, 4, 2};

    private a_2() {
    }
}
