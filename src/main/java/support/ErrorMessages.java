package support;

/**
 * Ends the message that a parser throws with: the builder's text followed by the number found.
 * (The three names are one step, shared by the LDS parsers and the document reader.)
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String appendValue(StringBuilder builder, int value) {
        builder.append(value);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value) {
        return appendValue(builder, value);
    }

    public static String appendNumber(StringBuilder builder, int value) {
        return appendValue(builder, value);
    }
}
