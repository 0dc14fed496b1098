package biometric.face;

/**
 * An ISO/IEC 39794 field whose values are coded as integers (the blocks' code enums).
 */
public interface IntegerField {

    int getCode();

    /**
     * The constant of the enum type whose code is the value; null for a null value or an unknown
     * code.
     */
    static IntegerField create(Class type, Integer value) {
        if (value == null) {
            return null;
        }
        for (Object constant : type.getEnumConstants()) {
            if (((IntegerField) constant).getCode() == value) {
                return (IntegerField) constant;
            }
        }
        return null;
    }
}
