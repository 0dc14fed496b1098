package features;

/**
 * Reads the int enums of a chip read. A feature's status is 1 UNKNOWN, 2 NOT_PRESENT,
 * 3 PRESENT_NOT_PERFORMED, 4 PRESENT_FAILED or 5 PRESENT_SUCCEEDED; a document type is 1 ICAO
 * or 2 EDL. (Callers also name it status., document. and feature.FeatureFlags; they import this
 * one.)
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** The chip has the feature, whether or not it was used. */
    public static boolean isPresent(int status) {
        return status >= 3;
    }

    /** The feature was used and succeeded. */
    public static boolean isSucceeded(int status) {
        return status == 5;
    }

    public static String documentTypeName(int documentType) {
        switch (documentType) {
            case 1:
                return "ICAO";
            case 2:
                return "EDL";
            default:
                return "null";
        }
    }
}
