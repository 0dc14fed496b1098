// Stands in for kotlin.jvm.functions.Function1 under its renamed name mapping.EventMapper, whose
// invoke is renamed select; invoke hands on to select.
package mapping;

public interface EventMapper extends kotlin.jvm.functions.Function1<Object, Object> {
    Object select(Object value);

    @Override
    default Object invoke(Object value) {
        return select(value);
    }
}
