package cnismessages;

/**
 * The companion of {@code CNISData}; it holds nothing that callers use.
 */
public final class CNISErrorMessages {
}
