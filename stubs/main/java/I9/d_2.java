// Stands in for the Kotlin stdlib's internal MovingSubList (renamed): a window of d from index b,
// c elements long.
package I9;

import java.util.AbstractList;
import java.util.List;

public final class d_2 extends AbstractList<Object> {
    public final List<Object> d;
    public int b;
    public int c;

    public d_2(List<Object> list) {
        this.d = list;
    }

    @Override
    public Object get(int index) {
        N5.G4_2.a(index, index + 1, c);
        return d.get(b + index);
    }

    @Override
    public int size() {
        return c;
    }
}
