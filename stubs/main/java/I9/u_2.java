// Stands in for the Kotlin stdlib's internal EmptyIterator (renamed; a).
package I9;

public final class u_2 {
    public static final java.util.Iterator<Object> a = java.util.Collections.emptyIterator();

    private u_2() {
    }
}
