// Stands in for Compose runtime's MutableState under another renamed name: hands on to the real
// androidx MutableState a fragment holds (as ScreenFragment.initComposeScreenState makes it).
package app.compose;

public final class ComposeScreenState implements runtime.LayoutScope {
    private final androidx.compose.runtime.MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public ComposeScreenState(androidx.compose.runtime.MutableState<?> state) {
        this.state = (androidx.compose.runtime.MutableState<Object>) state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
