// Stands in for kotlin.jvm.functions.Function0 under its renamed name, whose invoke is renamed b;
// invoke hands on to b, so it serves where a Kotlin function is taken.
package W9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, functions.BooleanProvider {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
