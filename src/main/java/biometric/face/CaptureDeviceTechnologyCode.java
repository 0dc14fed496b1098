package biometric.face;

/**
 * The technology of the device that captured a finger image (capture device technology codes of
 * ISO/IEC 19794-4:2011; the tree gives none of its own).
 */
public enum CaptureDeviceTechnologyCode implements IntegerField {
    UNKNOWN(0),
    WHITE_LIGHT_OPTICAL_TIR(1),
    WHITE_LIGHT_OPTICAL_DIRECT_VIEW_ON_PLATEN(2),
    WHITE_LIGHT_OPTICAL_TOUCHLESS(3),
    MONOCHROMATIC_VISIBLE_OPTICAL_TIR(4),
    MONOCHROMATIC_VISIBLE_OPTICAL_DIRECT_VIEW_ON_PLATEN(5),
    MONOCHROMATIC_VISIBLE_OPTICAL_TOUCHLESS(6),
    MONOCHROMATIC_IR_OPTICAL_TIR(7),
    MONOCHROMATIC_IR_OPTICAL_DIRECT_VIEW_ON_PLATEN(8),
    MONOCHROMATIC_IR_OPTICAL_TOUCHLESS(9),
    MULTISPECTRAL_OPTICAL_TIR(10),
    MULTISPECTRAL_OPTICAL_DIRECT_VIEW_ON_PLATEN(11),
    ELECTRO_LUMINESCENT(12),
    SEMICONDUCTOR_CAPACITIVE(13),
    SEMICONDUCTOR_RF(14),
    SEMICONDUCTOR_THERMAL(15),
    PRESSURE_SENSITIVE(16),
    ULTRASOUND(17),
    MECHANICAL(18),
    GLASS_FIBER(19);

    public final int code;

    CaptureDeviceTechnologyCode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
