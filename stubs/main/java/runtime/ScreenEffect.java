// Stands in for Compose runtime's produceState effect body under another renamed name (StateProducer).
package runtime;

public final class ScreenEffect extends StateProducer {
    public ScreenEffect(kotlin.jvm.functions.Function2<Object, Object, Object> producer, ComposeScreenState state, Object continuation) {
        super(producer, state, continuation);
    }
}
