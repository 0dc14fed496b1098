package biometric.face;

/**
 * The finger position an ISO/IEC 39794-4 finger image annotation refers to (finger position codes
 * of ISO/IEC 19794-4: single fingers and the plain multi-finger slaps).
 */
public enum PositionCode implements IntegerField {
    UNKNOWN(0),
    RIGHT_THUMB(1),
    RIGHT_INDEX_FINGER(2),
    RIGHT_MIDDLE_FINGER(3),
    RIGHT_RING_FINGER(4),
    RIGHT_LITTLE_FINGER(5),
    LEFT_THUMB(6),
    LEFT_INDEX_FINGER(7),
    LEFT_MIDDLE_FINGER(8),
    LEFT_RING_FINGER(9),
    LEFT_LITTLE_FINGER(10),
    PLAIN_RIGHT_FOUR_FINGERS(13),
    PLAIN_LEFT_FOUR_FINGERS(14),
    PLAIN_THUMBS(15);

    public final int code;

    PositionCode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
