package text;

/**
 * Shared steps of the models' hashCode and toString methods: a hash step adds a field's hash to
 * the running value and multiplies by the factor, a toString step appends the last value and the
 * closing character. (Callers named it under org.bouncycastle.jcajce.provider.symmetric, a package
 * of the signed BouncyCastle jar, where the JVM refuses classes from any other jar.)
 */
public final class a_2 {
    private a_2() {
    }

    /** (hash + Integer.hashCode(value)) * factor. */
    public static int c(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** a * b * c + d: e.g. a 4:2:0 buffer's size, chroma width * height * 2 + luma size. */
    public static int A(int a, int b, int c, int d) {
        return a * b * c + d;
    }

    /** (row * columns + column) * size: the offset of a cell of the given size. */
    public static int d(int row, int columns, int column, int size) {
        return (row * columns + column) * size;
    }

    /** (hash + Boolean.hashCode(value)) * factor. */
    public static int f(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The builder's text followed by the exception's message. */
    public static String k(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String m(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String n(String text, int value, String end) {
        return text + value + end;
    }

    public static String n(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String o(StringBuilder builder, String value, char end) {
        return m(builder, value, end);
    }

    public static String q(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
