// Stands in for kotlin.jvm.functions.Function4 under its renamed name, whose invoke is renamed j;
// invoke hands on to j, so it serves where a Kotlin function is taken.
package W9;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, p4);
    }
}
