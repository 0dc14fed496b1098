package edlcompanions;

/**
 * The companion of {@code EDLFraData}; it holds nothing that callers use.
 */
public final class EDLFraDataCompanion {
}
