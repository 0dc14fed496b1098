// Stands in for the Kotlin stdlib's internal EmptyMap (renamed; a = its instance).
package I9;

public final class w_2 extends java.util.AbstractMap {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }
}
