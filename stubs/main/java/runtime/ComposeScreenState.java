// Stands in for a Compose runtime internal: the snapshot mutable state that composables read and
// write (a plain value holder here; nothing is recomposed when it changes).
package runtime;

public class ComposeScreenState implements MutableState {
    private Object value;

    public ComposeScreenState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
