// Stands in for Compose UI's TextMeasurer (a = measure with its defaults, giving a layout result
// whose c is the packed size; text.TextMeasurer is it under another name). No text is laid out
// here, so the size is zero.
package U1;

public final class T_2 implements text.TextMeasurer {
    public static Result a(T_2 measurer, String text, V_2 style, int defaults) {
        return new Result(0L);
    }

    /** TextLayoutResult: c is its size (width in the high half). */
    public static final class Result {
        public final long c;
        /** c under the name text.TextMeasurer's callers read. */
        public final long size;

        Result(long size) {
            this.c = size;
            this.size = size;
        }
    }
}
