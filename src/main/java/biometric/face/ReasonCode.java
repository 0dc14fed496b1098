package biometric.face;

/**
 * Why a finger image annotation marks a finger as missing (annotation codes of ISO/IEC 19794-4:2011;
 * the tree gives none of its own).
 */
public enum ReasonCode implements IntegerField {
    AMPUTATED_FINGER(1),
    UNUSABLE_IMAGE(2);

    public final int code;

    ReasonCode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
