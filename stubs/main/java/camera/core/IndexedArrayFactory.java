// Stands in for R8's unboxed-enum helper under a renamed name (build tooling, not served): an enum
// compiled to an int code (ordinal + 1, 0 for null) gives back its ordinal.
package camera.core;

public final class IndexedArrayFactory {
    private IndexedArrayFactory() {
    }

    public static int ordinalOf(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
