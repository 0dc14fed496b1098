// Stands in for the Kotlin stdlib's internal kotlin.collections.builders.ListBuilder (final, so not
// extended); its iterators are J9.a_2.
package J9;

import java.util.ArrayList;
import java.util.ListIterator;

public class c_2 extends ArrayList<Object> {
    @Override
    public ListIterator<Object> listIterator(int index) {
        return new a_2(super.listIterator(index));
    }
}
