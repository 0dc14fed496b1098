package access;

/**
 * Marker for the chip-authentication callback of a read (MRTDManager.eacCACallback): the steps
 * cast it to the server-session callback that handles DG14 and makes the blinded CA parameters.
 */
public interface ChipAuthCallback {
}
