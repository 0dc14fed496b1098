package text;

/** Messages that end in a number, e.g. "Unknown number 17". */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(int number, String prefix) {
        return prefix + number;
    }
}
