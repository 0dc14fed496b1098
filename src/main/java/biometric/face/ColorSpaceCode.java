package biometric.face;

/**
 * The ISO/IEC 39794-5 colour space code of a 2D face image.
 */
public enum ColorSpaceCode implements IntegerField {
    UNKNOWN(0),
    OTHER(1),
    RGB_24_BIT(2),
    RGB_48_BIT(3),
    YUV_422(4),
    GREYSCALE_8_BIT(5),
    GREYSCALE_16_BIT(6);

    public final int code;

    ColorSpaceCode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
