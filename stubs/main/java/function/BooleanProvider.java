// Stands in for kotlin.jvm.functions.Function0 under another renamed name (provide is invoke): a
// CompositionLocal's default-value factory. Hands on to Function0.
package function;

public interface BooleanProvider extends kotlin.jvm.functions.Function0<Object> {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
