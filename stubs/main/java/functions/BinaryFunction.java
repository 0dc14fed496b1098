// Stands in for kotlin.jvm.functions.Function2 under its renamed name; hands on to it. It is the
// same type as W9.e_2 (callers cast it so), whose l is invoke here.
package functions;

public interface BinaryFunction extends W9.e_2 {
    @Override
    default Object l(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    Object invoke(Object p1, Object p2);
}
