// Stands in for the Kotlin stdlib's internal checkWindowSizeStep (renamed; SlidingWindowKt): size and
// step must be positive.
package N5;

public final class M4_2 {
    private M4_2() {
    }

    public static void a(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException(size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }
}
