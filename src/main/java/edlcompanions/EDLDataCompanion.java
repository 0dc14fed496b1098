package edlcompanions;

/**
 * The companion of {@code EDLData}; it holds nothing that callers use.
 */
public final class EDLDataCompanion {
}
