// Stands in for R8's unboxed-enum null check under a renamed name (build tooling, not served): an
// enum compiled to an int code is null at 0.
package app.torrovia;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static void check(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
    }
}
