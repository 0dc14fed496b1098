package biometric.face;

/**
 * One face of the ISO/IEC 39794-5 face image data: its 2D image representation.
 */
public final class FaceEntry {
    public FaceImageRepresentation2DBlock representation;
}
