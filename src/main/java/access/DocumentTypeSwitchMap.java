package access;

/** Switch map over the int enum of document types by ordinal: ICAO (1) is case 1, EDL (2) case 2. */
final class DocumentTypeSwitchMap {
    static final int[] ordinals = {1, 2};

    private DocumentTypeSwitchMap() {
    }
}
