// Stands in for kotlinx.coroutines.flow.FlowCollector under its renamed name, whose emit is renamed
// m; emit hands on to m, so it serves where a collector is taken.
package ka;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface i extends FlowCollector<Object> {
    Object m(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return m(value, continuation);
    }
}
