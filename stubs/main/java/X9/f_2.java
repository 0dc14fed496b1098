// Stands in for kotlin.jvm.internal.FunctionAdapter under its renamed name, whose
// getFunctionDelegate is renamed a; getFunctionDelegate hands on to a.
package X9;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    H9.c_2 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
