package tdcompanions;

/**
 * The companion of {@code MRVAData}; it holds nothing that callers use.
 */
public final class MRVADataCompanion {
}
