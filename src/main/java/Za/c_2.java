package Za;

/**
 * Case numbers of MrtdAnalyticsLogger.logDocumentMetadata by the ordinal (code - 1) of a document
 * database code. The cases follow the codes' own order (see docdb.DocumentDatabase): a chip
 * support (1 NO_NFC_CHIP .. 4 UNSUPPORTED), b read location (1 DL_MIDDLE .. 5
 * PASSPORT_INNER_BACK_MIDDLE), c access control limitation (1 NO_BAC .. 4 UNKNOWN).
 */
public final class c_2 {
    public static final int[] a = {1, 2, 3, 4};
    public static final int[] b = {1, 2, 3, 4, 5};
    public static final int[] c = {1, 2, 3, 4};

    private c_2() {
    }
}
