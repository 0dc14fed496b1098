package biometric.face;

/**
 * The ISO/IEC 39794-5 technology of the device that captured a 2D face image.
 */
public enum CaptureDeviceTechnology implements IntegerField {
    UNKNOWN(0),
    STATIC_PHOTO_UNKNOWN_SOURCE(1),
    STATIC_PHOTO_DIGITAL_STILL(2),
    STATIC_PHOTO_SCAN(3),
    VIDEO_FRAME_UNKNOWN_SOURCE(4),
    VIDEO_FRAME_ANALOGUE(5),
    VIDEO_FRAME_DIGITAL(6);

    public final int code;

    CaptureDeviceTechnology(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
