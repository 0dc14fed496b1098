// Stands in for kotlin.jvm.functions.Function2 under its renamed name, whose invoke is renamed l;
// invoke hands on to l, so it serves where a Kotlin function is taken.
package W9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l(p1, p2);
    }
}
