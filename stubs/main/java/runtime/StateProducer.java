// Stands in for Compose runtime's produceState effect body (renamed): runs the producer with the state
// it fills as its receiver.
package runtime;

public class StateProducer implements functions.Function2 {
    private final kotlin.jvm.functions.Function2<Object, Object, Object> producer;
    private final ComposeScreenState state;

    public StateProducer(kotlin.jvm.functions.Function2<Object, Object, Object> producer, ComposeScreenState state, Object continuation) {
        this.producer = producer;
        this.state = state;
    }

    /** invoke(scope, continuation). */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return producer.invoke(state, continuation);
    }
}
