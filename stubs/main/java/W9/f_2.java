// Stands in for kotlin.jvm.functions.Function3 under its renamed name, whose invoke is renamed d;
// invoke hands on to d, so it serves where a Kotlin function is taken.
package W9;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
