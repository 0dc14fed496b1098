// Stands in for Guava's Objects.equal under its renamed name; hands on to java.util.Objects.
package app.torrovia;

public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
