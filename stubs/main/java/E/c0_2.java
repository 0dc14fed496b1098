// Stands in for a Compose Material internal: the interaction collectors (kind 4: the elevation's, which
// keeps each interaction that reaches it in the list it holds).
package E;

public final class c0_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public c0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ((i1.o_2) target).add(value);
        return kotlin.Unit.INSTANCE;
    }
}
