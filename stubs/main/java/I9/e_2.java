// Stands in for the Kotlin stdlib's kotlin.collections.AbstractList under its renamed name; d() is
// its size.
package I9;

public abstract class e_2 extends kotlin.collections.AbstractList {
    public e_2(int unused) {
    }

    public abstract int d();

    @Override
    public final int getSize() {
        return d();
    }
}
