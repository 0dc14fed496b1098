package document.metadata;

/**
 * DeviceNFCLocation's companion object; callers reach no member of it.
 */
public final class DeviceNFCLocationCompanion {
}
