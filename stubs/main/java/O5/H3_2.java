// Stands in for the Kotlin stdlib's iterator { } builder (renamed; a) over the windowed block.
package O5;

import java.util.Iterator;
import java.util.List;

public final class H3_2 {
    private H3_2() {
    }

    public static Iterator<List<Object>> a(I9.F_2 block) {
        return block.windows;
    }
}
