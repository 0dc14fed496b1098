// Stands in for kotlin.jvm.functions.Function1 under its renamed name, whose invoke is renamed a;
// invoke hands on to a, so it serves where a Kotlin function is taken (functions.EventMapper too,
// another renamed name of Function1).
package W9;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, functions.EventMapper {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
