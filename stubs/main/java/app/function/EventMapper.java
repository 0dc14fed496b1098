// Stands in for kotlin.jvm.functions.Function1 under another renamed name; the same type as W9.c_2,
// whose a hands on to invoke here.
package app.function;

public interface EventMapper extends W9.c_2 {
    @Override
    default Object a(Object p1) {
        return invoke(p1);
    }

    @Override
    Object invoke(Object p1);
}
