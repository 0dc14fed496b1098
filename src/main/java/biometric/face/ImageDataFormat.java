package biometric.face;

/**
 * The ISO/IEC 39794-5 image data format code of a 2D face image.
 */
public enum ImageDataFormat implements IntegerField {
    UNKNOWN(0),
    JPEG(2),
    JPEG2000_LOSSY(3),
    JPEG2000_LOSSLESS(4);

    public final int code;

    ImageDataFormat(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
