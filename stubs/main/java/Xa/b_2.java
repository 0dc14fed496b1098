// Stands in for a renamed Kotlin/Java helper: r(s) = new StringBuilder(s).
package Xa;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder r(String s) {
        return new StringBuilder(s);
    }
}
