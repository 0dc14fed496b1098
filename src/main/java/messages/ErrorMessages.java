package messages;

/**
 * The messages that the MRZ data factories throw with.
 */
public enum ErrorMessages {
    CANNOT_CREATE("Cannot create MRZ data from the given machine readable zone");

    public static final String message = CANNOT_CREATE.toString();

    private final String text;

    ErrorMessages(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
